/*
 * A base Activity with one helper that requests a single runtime permission. When ActivityCompat
 * says a rationale is due, the helper first shows the given message in an OK-only dialog. The
 * answer still arrives through onRequestPermissionsResult under the caller's request code.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

/**
 * An Activity that explains a permission before asking for it, where the system says it should.
 */
public class PermissionAwareActivity extends Activity {

    public void requestPermissionWithRationale(final String permission, String message, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the OK button triggers the request; if the dialog is dismissed
                            // some other way, nothing is requested.
                            ActivityCompat.requestPermissions(PermissionAwareActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }
}
