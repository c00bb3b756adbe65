/*
 * Highlights colorButton in Act_FramePort's text editor and hides the keyboard. Among the three
 * grids it shows only gridText2 and hides linearText3. gridText2 then gets a new StyleAdapter over
 * ResourceLists.colors with item_sticker cells. A fresh adapter is built on every tap and stored
 * on the activity.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;

import com.face.projector.adapter.ResourceLists;
import com.face.projector.adapter.StyleAdapter;

class ShapeTabClickListener implements View.OnClickListener {
     final Act_FramePort portActivity;

    ShapeTabClickListener(Act_FramePort activity) {
        portActivity = activity;
    }

    @Override
    public void onClick(View v) {

        portActivity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.colorButton.setBackgroundResource(R.color.text_color);
        portActivity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);

        Act_FramePort.hideKeyboard(portActivity, portActivity.editText);

        portActivity.gridText1.setVisibility(View.GONE);
        portActivity.gridText2.setVisibility(View.VISIBLE);
        portActivity.gridText3.setVisibility(View.GONE);
        portActivity.linearText3.setVisibility(View.GONE);
        // The activity is passed both as the context and as the last argument of the adapter.
        portActivity.textStyleAdapter = new StyleAdapter(portActivity, R.layout.item_sticker, ResourceLists.colors,
                portActivity);
        portActivity.gridText2.setAdapter(portActivity.textStyleAdapter);


    }
}
