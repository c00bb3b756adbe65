/*
 * Highlights fontButton in Act_FramePort's text editor and hides the keyboard. It shows only
 * gridText1 and hides the other grids and linearText3. gridText1 then gets a new FontAdapter over
 * the activity's fontPaths with item_text cells, rebuilt on every tap and stored on the activity.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;

import com.face.projector.adapter.FontAdapter;

class TextTabClickListener implements View.OnClickListener {
    final Act_FramePort portActivity;

    TextTabClickListener(Act_FramePort activity) {
        portActivity = activity;
    }

    @Override
    public void onClick(View v) {

        portActivity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.fontButton.setBackgroundResource(R.color.text_color);
        portActivity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        portActivity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);

        Act_FramePort.hideKeyboard(portActivity, portActivity.editText);

        portActivity.gridText1.setVisibility(View.VISIBLE);
        portActivity.gridText2.setVisibility(View.GONE);
        portActivity.gridText3.setVisibility(View.GONE);
        portActivity.linearText3.setVisibility(View.GONE);
        portActivity.textFontAdapter = new FontAdapter(portActivity, R.layout.item_text, portActivity.fontPaths, portActivity);
        portActivity.gridText1.setAdapter(portActivity.textFontAdapter);
    }
}
