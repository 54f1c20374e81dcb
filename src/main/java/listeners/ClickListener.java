/*
 * One listener type for several buttons: kind picks the action, owner is cast to Activity on every
 * click, and kinds other than 3 and 4 do nothing.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hms.currencyexchange.R;

/** Kind 3: About's Send email writes to the contact address; kind 4: Done closes the screen. */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) owner;
        if (kind == 3) {
            // A mailto URI with ACTION_SENDTO limits the choice to email apps; the subject is the
            // app name.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            activity.startActivity(intent);
        } else if (kind == 4) {
            activity.finish();
        }
    }
}
