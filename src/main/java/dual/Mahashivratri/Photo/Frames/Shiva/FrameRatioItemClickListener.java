/*
 * Applies the frame picked from a list. It sets the layout weights of topLayout and bottomLayout,
 * shows the frame image at the same position in backgroundView, and closes pickerDialog if it is
 * open. Position 9 gives the top area 0.35 and the bottom 0.65. Every other position, including
 * any above 9, gives both areas 0.5. The clicked position indexes ResourceLists.frames directly,
 * so the list and that array must line up.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import com.face.projector.adapter.ResourceLists;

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
        // Positions 0 through 8 and the final else all run the same even split; only position 9
        // differs. To give another frame its own split, change the weights in its branch.
        if (position == 0)
        {
            // The cast needs the parent of topLayout and bottomLayout to be a LinearLayout,
            // because only LinearLayout params carry a weight. Any other parent makes this cast
            // throw.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams.weight = 0.5f;
            // The params are written back with setLayoutParams, which makes the view lay out again
            // with the new weight. Changing the weight field alone is not re-measured.
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        else if (position == 1)
        {
            // The weights for this position are identical to those for position 0: 0.5 for each
            // area.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        else if (position == 2)
        {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        else if (position == 3)
        {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        else if (position == 4)
        {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        else if (position == 5)
        {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        else if (position == 6)
        {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        else if (position == 7)
        {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        else if (position == 8)
        {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        else if (position == 9)
        {
            // Position 9 is the single uneven split.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            // LinearLayout shares its free space in proportion to weight. Here 0.35 / (0.35 +
            // 0.65) gives the top 35%, so 1000 px of free space becomes 350 px for the top.
            layoutParams.weight = 0.35f;
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            // The bottom takes the remaining 65%, which is 650 px of that 1000.
            layoutParams2.weight = 0.65f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        else
        {
            // Any position not matched above, such as 10, also splits the space evenly.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topLayout.getLayoutParams();
            layoutParams.weight = 0.5f;
            activity.topLayout.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomLayout.getLayoutParams();
            layoutParams2.weight = 0.5f;
            activity.bottomLayout.setLayoutParams(layoutParams2);
        }
        // This runs after whichever branch was taken. A position past the end of frames throws
        // ArrayIndexOutOfBoundsException here, before the dialog is closed.
        activity.backgroundView.setImageResource( ResourceLists.frames[position]);
        // The isShowing check means an already closed picker is not dismissed again.
        if (activity.pickerDialog.isShowing())
            activity.pickerDialog.dismiss();
    }
}
