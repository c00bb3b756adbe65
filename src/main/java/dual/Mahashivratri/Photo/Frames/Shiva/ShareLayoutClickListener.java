/*
 * Adds no behaviour of its own: the constructor hands the activity up, so onClick is inherited
 * unchanged.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

/**
 * The share row does what the share button does.
 */
class ShareLayoutClickListener extends ShareImageClickListener
{
    ShareLayoutClickListener(Act_Share act)
    {
        super(act);
    }
}
