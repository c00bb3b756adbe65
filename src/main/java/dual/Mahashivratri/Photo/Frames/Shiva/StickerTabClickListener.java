/*
 * Highlights colorBgButton in Act_FramePort's text editor and hides the keyboard. It shows
 * gridText3 and linearText3 and hides gridText1 and gridText2. gridText3 then gets a new
 * ColorAdapter over ResourceLists.colors with item_sticker cells. The adapter is rebuilt on every
 * tap and stored on the activity, with the activity as context and as the last argument.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;

import com.face.projector.adapter.ColorAdapter;
import com.face.projector.adapter.ResourceLists;

class StickerTabClickListener implements View.OnClickListener {
    final Act_FramePort portActivity;

    StickerTabClickListener(Act_FramePort activity) {
        portActivity = activity;
    }

    @Override
    public void onClick(View v) {

        portActivity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.colorBgButton.setBackgroundResource(R.color.text_color);
        portActivity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);

        Act_FramePort.hideKeyboard(portActivity, portActivity.editText);

        portActivity.gridText1.setVisibility(View.GONE);
        portActivity.gridText2.setVisibility(View.GONE);
        portActivity.gridText3.setVisibility(View.VISIBLE);
        portActivity.linearText3.setVisibility(View.VISIBLE);
        portActivity.textColorAdapter = new ColorAdapter(portActivity, R.layout.item_sticker, ResourceLists.colors,
                portActivity);
        portActivity.gridText3.setAdapter(portActivity.textColorAdapter);
    }
}
