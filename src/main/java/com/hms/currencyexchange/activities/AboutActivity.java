/*
 * Shows the about screen by inflating activity_about and checking its required child views in a
 * fixed order. When all four exist, it wraps the root and the send-email button in a Completer,
 * sets the root as content and attaches a ClickListener to the bound button. If any view is
 * missing, it throws and names the first missing view.
 */
package com.hms.currencyexchange.activities;

import com.hms.currencyexchange.R;

import listeners.ClickListener;

import preferences.Completer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import compat.BaseActivity;

import viewutil.ViewUtils;

public final class AboutActivity extends BaseActivity {
	public static final int ZERO_VALUE = 0;
	public Completer binding;
	@Override
    public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
		// id always holds the view being looked up, so the final exception names exactly the
		// missing one; e.g. if icon is found but send_email is not, id is still R.id.send_email
		// when the throw runs.
		int id = R.id.icon;
		final ImageView icon = (ImageView) ViewUtils.findChildViewById(view, R.id.icon);
        if (icon != null) {
        	id = R.id.send_email;
            final Button button = (Button) ViewUtils.findChildViewById(view, R.id.send_email);
            if (button != null) {
            	id = R.id.txt_app_desc;
                final TextView appDesc = (TextView) ViewUtils.findChildViewById(view, R.id.txt_app_desc);
				if (appDesc != null) {
                	id = R.id.txt_app_name;
                    final TextView appName = (TextView) ViewUtils.findChildViewById(view, R.id.txt_app_name);
                    if (appName != null) {
                        // appDesc and appName are only checked for presence and are not stored;
                        // the cast assumes the layout root is a ConstraintLayout.
                        final ConstraintLayout root = (ConstraintLayout) view;
                        binding = new Completer(root, button, 1);
                        setContentView(root);
                        ((Button) binding.value).setOnClickListener(new ClickListener(3, this));
						return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
