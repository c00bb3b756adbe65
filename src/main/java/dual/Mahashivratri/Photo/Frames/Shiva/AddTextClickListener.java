/*
 * Commits the text typed in Act_FramePort's text dialog as a sticker. With empty text it only
 * shows a toast. Otherwise it freezes the edit text, highlights the done button, hides the
 * keyboard and snapshots the edit text as a bitmap into a new StickerView. The sticker is added to
 * the container and the stickers list, selected, and the dialog is dismissed. The
 * StickerOperationListener built here holds this listener, through which it reaches the same
 * activity for deletes and edits.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.face.projector.sticker.StickerView;

class AddTextClickListener implements View.OnClickListener {
    final Act_FramePort portActivity;

    AddTextClickListener(Act_FramePort activity)  {
        portActivity = activity;
    }

    @Override
    public void onClick(View v) {

        if (portActivity.editText.getText().toString().length() == 0) {
            Toast.makeText(portActivity, "Please Add Text", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // useDefaultStyle is cleared once any text is committed.
            if (portActivity.useDefaultStyle) {
                portActivity.useDefaultStyle = false;
            }
            portActivity.editText.setFocusableInTouchMode(false);
            /*to make the Edit Text not focusable*/
            portActivity.editText.setFocusable(false);
            /*to make the Edit Text lose focus */
            portActivity.editText.clearFocus();
            // Done gets text_color and the other five buttons the plain background, the same
            // highlight scheme the tab listeners use.
            portActivity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            portActivity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            portActivity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            portActivity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            portActivity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            portActivity.doneButton.setBackgroundResource(R.color.text_color);
            Act_FramePort.hideKeyboard(portActivity, portActivity.editText);

            StickerView sticker = new StickerView(portActivity);
            sticker.setImageBitmap(Act_FramePort.captureView(portActivity.editText));
            sticker.setOperationListener(new StickerOperationListener(this, sticker));
            FrameLayout.LayoutParams
                    frameParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);
            // These 200x200 params are overwritten, because addView with frameParams sets the
            // sticker's layout params to match the container.
            sticker.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            200,
                            200,
                            Gravity.CENTER));

            portActivity.stickerContainer.addView(sticker, frameParams);
            // Tracking the sticker in stickers lets StickerOperationListener reorder or remove it
            // later.
            portActivity.stickers.add(sticker);
            portActivity.selectSticker(sticker);
            portActivity.textDialog.dismiss();
        }
    }
}
