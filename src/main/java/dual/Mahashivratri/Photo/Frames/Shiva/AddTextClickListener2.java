/*
 * Handles the done tap in the text dialog. An empty edit text only produces a toast; otherwise the
 * typed text becomes a sticker. The edit text is made unfocusable, the done button is highlighted
 * and the keyboard is hidden. Then captureView turns the edit text into a bitmap for a new
 * StickerView. That sticker is added to stickerContainer, tracked in stickers and made the
 * selected sticker, and the dialog closes. Its delete, edit and bring-to-front callbacks go to
 * AddTextStickerListener.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;
import com.face.projector.sticker.StickerView;

class AddTextClickListener2 implements View.OnClickListener
{
    final Act_FrameLand activity;

    AddTextClickListener2(Act_FrameLand act)
    {
        activity = act;
    }

    @Override
    public void onClick(View view)
    {
        // Length 0 means nothing was typed, so the toast is shown and no sticker is made.
        if( activity.editText.getText().toString().length()==0 )
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        else
        {
            if (activity.autoFit)
                activity.autoFit = false;
            // Focus is dropped before captureView renders the edit text into the sticker bitmap
            // further down.
            activity.editText.setFocusableInTouchMode(false);
            activity.editText.setFocusable(false);
            activity.editText.clearFocus();
            // Five buttons revert to btn_text_dummy2 and the done button alone gets
            // R.color.text_color, the same one-highlight rule the tab listeners keep.
            activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            activity.textBackgroundColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            activity.textDoneButton.setBackgroundResource(R.color.text_color);
            Act_FrameLand.hideKeyboard(activity, activity.editText);
            // The typed text is rendered to a bitmap and added as a sticker
            final StickerView stickerView = new StickerView(activity);
            stickerView.setImageBitmap( Act_FrameLand.captureView(activity.editText));
            stickerView.setOperationListener(new AddTextStickerListener(this, stickerView));
            final FrameLayout.LayoutParams matchParent =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            final FrameLayout.LayoutParams stickerSize =
                    new FrameLayout.LayoutParams(200, 200, Gravity.CENTER);
            stickerView.setLayoutParams(stickerSize);
            activity.stickerContainer.addView(stickerView, matchParent);
            // The sticker goes into stickers as well as the container, so its delete callback can
            // remove it from both.
            activity.stickers.add(stickerView);
            activity.setSelectedSticker(stickerView);
            // The dialog is dismissed only on this success path; an empty text leaves it open.
            activity.textDialog.dismiss();
        }
    }
}
