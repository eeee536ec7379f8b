// Stand-in for AndroidX AppCompat (androidx.appcompat.widget.ButtonBarLayout): a plain LinearLayout, whose
// saveAttributeDataForStyleable this project calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ButtonBarLayout extends LinearLayout {
    public ButtonBarLayout(Context context) {
        super(context);
    }
}
