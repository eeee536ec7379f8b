// Stand-in for AndroidX AppCompat (androidx.appcompat.widget.ActivityChooserView): a plain View, whose
// saveAttributeDataForStyleable this project calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class ActivityChooserView extends View {
    public ActivityChooserView(Context context) {
        super(context);
    }
}
