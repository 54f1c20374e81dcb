// Stands in for Material's NavigationView: a header (app:headerLayout) above a list of the items of app:menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import navigation.NavigationListener;

public class NavigationView extends LinearLayout {
    public final Presenter presenter;
    private NavigationListener listener;

    /** Holds the header view. */
    public static final class Presenter {
        public final LinearLayout headerLayout;

        Presenter(LinearLayout headerLayout) {
            this.headerLayout = headerLayout;
        }
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Fixed white, where Material takes the background from the theme.
        setBackgroundColor(0xFFFFFFFF);
        presenter = new Presenter(new LinearLayout(context));
        addView(presenter.headerLayout);
        // Material reads app:headerLayout and app:menu as styled attributes and allows null attrs;
        // this loop matches bare attribute names and fails on null.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int res = attrs.getAttributeResourceValue(i, 0);
            if ("headerLayout".equals(attrs.getAttributeName(i))) {
                LayoutInflater.from(context).inflate(res, presenter.headerLayout, true);
            } else if ("menu".equals(attrs.getAttributeName(i))) {
                Menu menu = new PopupMenu(context, this).getMenu();
                new android.view.MenuInflater(context).inflate(res, menu);
                for (int item = 0; item < menu.size(); item++) {
                    addItem(context, menu.getItem(item));
                }
            }
        }
    }

    private void addItem(Context context, MenuItem item) {
        TextView row = new TextView(context);
        row.setText(item.getTitle());
        row.setPadding(32, 24, 32, 24);
        row.setOnClickListener(view -> {
            if (listener != null) {
                listener.onNavigationItemSelected(item);
            }
        });
        addView(row);
    }

    public void setNavigationItemSelectedListener(NavigationListener listener) {
        this.listener = listener;
    }
}
