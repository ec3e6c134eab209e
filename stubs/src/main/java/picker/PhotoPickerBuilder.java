// Stands in for Dhaval2404 ImagePicker's ImagePicker.Builder (com.github.dhaval2404:imagepicker,
// served by no registry here). launch() opens the system picker for the allowed image types; its
// result reaches the activity's onActivityResult under REQUEST_CODE with the picked image's Uri
// as the data. The crop and size settings are kept but not applied: the system picker has no
// cropping, so the image comes back as picked.
package picker;

import android.app.Activity;
import android.content.Intent;

import pickersource.ImageSource;

public class PhotoPickerBuilder {

    public static final int REQUEST_CODE = 2404;

    private final Activity activity;
    public ImageSource source = ImageSource.GALLERY;
    public String[] mimeTypes = new String[0];
    public boolean cropEnabled;
    public float aspectX;
    public float aspectY;
    public int maxWidth;
    public int maxHeight;

    public PhotoPickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void launch() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
