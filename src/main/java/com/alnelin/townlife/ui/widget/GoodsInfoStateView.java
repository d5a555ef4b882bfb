/*
 * Image view that shows a goods-times state icon. The BindingMethods entry makes data binding
 * route an android:src binding on this view to setState, so layouts pass an Integer state instead
 * of a drawable.
 */
package com.alnelin.townlife.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alnelin.townlife.R;

@BindingMethods({
        @BindingMethod(
                type = GoodsInfoStateView.class,
                attribute = "android:src",
                method = "setState"
        ),
})
public class GoodsInfoStateView extends ImageView {
    public GoodsInfoStateView(Context context) {
        super(context);
    }

    public GoodsInfoStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsInfoStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public GoodsInfoStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setState(Integer state) {
        // Null and any unlisted state use the progress icon. State 2 shows the waiting icon and 3
        // the complete icon, while 1 or 5 fall to progress.
        int stateRes = R.mipmap.icon_goodstimes_progress;
        if (state != null) {
            switch (state) {
                case 2 :
                    stateRes = R.mipmap.icon_goodstimes_watting;
                    break;
                case 3 :
                    stateRes = R.mipmap.icon_goodstimes_complete;
                    break;
                default :
                    stateRes = R.mipmap.icon_goodstimes_progress;
                    break;
            }
        }
        // The drawable is looked up from the view's own context resources on every call.
        setImageDrawable(getContext().getResources().getDrawable(stateRes));
    }

}
