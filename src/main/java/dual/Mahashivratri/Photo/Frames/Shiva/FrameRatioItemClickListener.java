package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import com.face.projector.adapter.ResourceLists;

/**
 * Applies the frame picked from the grid: sets the split between topLayout and bottomLayout, shows
 * that frame's image and closes the picker.
 */
class FrameRatioItemClickListener implements AdapterView.OnItemClickListener
{
    final Act_FrameLand activity;

    FrameRatioItemClickListener(Act_FrameLand context)
    {
        activity = context;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, final int position, final long id)
    {
        // Every position except 9 gives an even split, so one frame's ratio can only be changed in
        // its own branch. The final else covers positions past 9.
        if (position == 0)
        {
            // Both layouts must sit directly in a LinearLayout, or this cast throws. The params
            // are changed in place and then set again, because setLayoutParams is what requests
            // the relayout.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        else if (position == 1)
        {
            final LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams3.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams3);
            final LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams4.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams4);
        }
        else if (position == 2)
        {
            final LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams5.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams5);
            final LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams6.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams6);
        }
        else if (position == 3)
        {
            final LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams7.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams7);
            final LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams8.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams8);
        }
        else if (position == 4)
        {
            final LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams9.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams9);
            final LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams10.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams10);
        }
        else if (position == 5)
        {
            final LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams11.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams11);
            final LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams12.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams12);
        }
        else if (position == 6)
        {
            final LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams13.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams13);
            final LinearLayout.LayoutParams layoutParams14 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams14.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams14);
        }
        else if (position == 7)
        {
            final LinearLayout.LayoutParams layoutParams15 = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams15.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams15);
            final LinearLayout.LayoutParams layoutParams16 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams16.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams16);
        }
        else if (position == 8)
        {
            final LinearLayout.LayoutParams layoutParams17 = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams17.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams17);
            final LinearLayout.LayoutParams layoutParams18 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams18.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams18);
        }
        else if (position == 9)
        {
            // Position 9 splits 35 to 65. Weights divide the parent's spare space in that ratio.
            // With zero base sizes and 1000 px to share, top gets 350 px and bottom gets 650 px.
            final LinearLayout.LayoutParams layoutParams19 = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams19.weight = 0.35f;
            activity.topLayout.setLayoutParams(layoutParams19);
            final LinearLayout.LayoutParams layoutParams20 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams20.weight = 0.65f;
            activity.bottomLayout.setLayoutParams(layoutParams20);
        }
        else
        {
            final LinearLayout.LayoutParams layoutParams21 = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams21.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams21);
            final LinearLayout.LayoutParams layoutParams22 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams22.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams22);
        }
        // position indexes ResourceLists.frames directly. The grid must list frames in the same
        // order and have no more items than the array holds.
        activity.backgroundView.setImageResource( ResourceLists.frames[position]);
        // The picker is dismissed only if it is still showing.
        if (activity.pickerDialog.isShowing())
            activity.pickerDialog.dismiss();
    }
}
