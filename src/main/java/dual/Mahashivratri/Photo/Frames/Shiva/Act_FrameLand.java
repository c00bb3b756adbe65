/*
 * Lets the user build a landscape framed picture: a frame drawable as background, two photo views
 * filled from the gallery, stickers and styled text added through dialogs, and the framed area
 * turned into a bitmap and written out as a JPEG. onCreate shows the frame chosen in
 * AppUtils.frameResource, splits the space between the top and bottom layouts by weight, and wires
 * the bottom buttons to listener classes. For photos, pickSlot is set before openGallery, and
 * onActivityResult reads it to choose which view and static bitmap to fill. Stickers are added to
 * stickerContainer and tracked in stickers, and setSelectedSticker keeps at most one of them in
 * edit mode. For saving, shareImage stores the bitmap in currentBitmap before SavePhotoTask runs,
 * and saveImage crops and writes that field.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.face.projector.adapter.ColorAdapter;
import com.face.projector.adapter.EditorListener;
import com.face.projector.adapter.FontAdapter;
import com.face.projector.adapter.ResourceLists;
import com.face.projector.adapter.MainEditText;
import com.face.projector.adapter.StyleAdapter;
import com.face.projector.sticker.StickerGestureHandler;
import com.face.projector.sticker.StickerTouchListener;
import com.face.projector.sticker.StickerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

@SuppressLint("UseValueOf")
public class Act_FrameLand extends Activity implements EditorListener {

    /**
     * Static, so the last picked and scaled slot-1 photo outlives this activity instance for as
     * long as the process lives; galleryBitmap2 is the same for slot 2.
     */
    public static Bitmap galleryBitmap1;
    public static Bitmap galleryBitmap2;
    /**
     * Cached display width in pixels; 0 means not read yet, so getScreenWidth fills it on first
     * use.
     */
    private static int screenWidth = 0;
    String savePath;
    /**
     * Raw list holding every StickerView that addSticker creates; nothing in this class removes
     * entries.
     */
    ArrayList stickers;
    FrameLayout stickerContainer;
    FrameLayout saveLayout;
    LinearLayout topLayout;
    LinearLayout bottomLayout;
    ImageView backgroundView;
    ImageView galleryView1 = null;
    ImageView galleryView2 = null;
    boolean autoFit = true;
    int alignIndex = 1;
    /**
     * One handler shared by the touch listeners of both photo views, so gestures on either go to
     * the same object.
     */
    StickerGestureHandler gestureHandler = new StickerDeselectListener(this);
    Boolean isShown = true;
    /**
     * Chooses the target of the next gallery result: 1 fills galleryView1, and any other value
     * fills galleryView2.
     */
    int pickSlot = 1;
    boolean hasImage1 = false;
    boolean hasImage2 = false;

    /**
     * Background colour most recently applied to the text box; the "#123123" entry stores
     * Color.TRANSPARENT here instead of its own value.
     */
    int backgroundColor;
    MainEditText editText;
    Dialog textDialog;
    Dialog pickerDialog;
    /**
     * The sticker currently in edit mode, or null before the first sticker is added.
     */
    StickerView selectedSticker;
    private GridView stickerGrid;
    private StickerAdapter stickerAdapter;
    private BackgroundAdapter backgroundAdapter;
    ImageView keyboardButton;
    ImageView fontButton;
    GridView fontGrid;
    FontAdapter fontListAdapter;
    ImageView textColorButton;
    GridView colorGrid;
    ColorAdapter colorListAdapter;
    ImageView textBackgroundColorButton;
    ImageView textAlignButton;
    GridView backgroundColorGrid;
    StyleAdapter styleAdapter;
    ImageView textDoneButton;
    LinearLayout backgroundColorLayout;
    private SeekBar opacitySeekBar;
    /**
     * Asset paths for the text fonts; each must match an asset file name exactly, including the
     * upper-case ".TTF" extensions.
     */
    String[] fontPaths = {"fonts/text_type_face_1.ttf", "fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF", "fonts/text_type_face_4.ttf", "fonts/text_type_face_5.ttf", "fonts/text_type_face_6.ttf", "fonts/text_type_face_7.ttf", "fonts/text_type_face_8.ttf", "fonts/text_type_face_9.TTF", "fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf", "fonts/text_type_face_12.ttf", "fonts/text_type_face_13.ttf", "fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf"};
    private RelativeLayout backButtonLayout;
    private RelativeLayout textButtonLayout;
    private RelativeLayout stickerButtonLayout;
    private RelativeLayout savedButtonLayout;
    private RelativeLayout image1ButtonLayout;
    private RelativeLayout image2ButtonLayout;
    ProgressDialog progressDialog;
    /**
     * Bitmap handed over by shareImage and read by saveImage; it must be set before the save task
     * reaches saveImage.
     */
    Bitmap currentBitmap;
    /**
     * Screen width in pixels, read in onCreate; every picked photo is scaled to this width.
     */
    private int targetWidth;
    private InterstitialAd interstitialAd;
    private AlertDialog.Builder exitDialogBuilder;

    /**
     * Returns -1 for a null context, otherwise the cached width, reading display metrics only on
     * the first call. The context must be an Activity, because initScreenWidth casts it. If the
     * real width were 0, the metrics would be read again on every call.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return -1;
        }
        if (screenWidth == 0) {
            initScreenWidth(context);
        }
        return screenWidth;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap cropTransparent(Bitmap bitmap) {
        // Minimums start past the last pixel and maximums at 0, so any content pixel found pulls
        // them inward; the scan calls getPixel for every pixel, which costs width times height
        // calls.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // getPixel returns packed ARGB, so only a pixel with all four channels zero counts
                // as empty; a transparent pixel with non-zero colour bits still counts as content.
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // Example: content only in columns 3 to 7 gives width 7 - 3 + 1 = 5. With no content
        // pixel, minX stays at the bitmap width and maxX at 0, so width is at most 0 and the
        // uncropped bitmap is returned.
        int width = maxX - minX + 1;
        int height = maxY - minY + 1;
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, minX, minY, width, height);
    }

    /**
     * A view with no measured height has not been laid out. It is measured unbounded and laid out
     * at the origin before drawing. Otherwise its current bounds are reused. A zero width or height
     * makes createBitmap throw.
     */
    public static Bitmap captureView(View v) {
        final Bitmap bitmap;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // Laying out at the view's current bounds leaves its position unchanged; draw then
            // paints in the view's own coordinates, so the bitmap starts at the view's top-left
            // corner.
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return bitmap;
    }

    /**
     * Hides the soft keyboard for the window the given view is attached to; the view must be
     * attached for its window token to be usable.
     */
    public static void hideKeyboard(Context activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Clears edit mode on the previous sticker before turning it on for the new one, so one
     * sticker at most is in edit. The argument must not be null, because setInEdit is called on
     * it; passing the already selected sticker turns it off and then back on.
     */
    void setSelectedSticker(StickerView stickerView) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
        selectedSticker = stickerView;
        selectedSticker.setInEdit(true);
    }

    /**
     * Casts the context to Activity to reach its window manager, then stores the default display's
     * width in pixels in the static cache.
     */
    private static void initScreenWidth(Context ctx) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    /**
     * The bitmap goes into a field, not a task argument, so saveImage can read it later through
     * currentBitmap.
     */
    void shareImage(Bitmap bitmap) {
        currentBitmap = bitmap;
        new SavePhotoTask(this).execute();
    }

    /**
     * Draws layoutForSave at its current on-screen size into a new ARGB bitmap. Before that layout
     * has a non-zero width and height, createBitmap throws, so this needs a laid-out screen;
     * onWindowFocusChanged matches its size to the frame image.
     */
    final Bitmap captureLayout() {
        FrameLayout frameLayout = findViewById(R.id.layoutForSave);
        Bitmap createBitmap = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        frameLayout.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    /**
     * The path is external storage root + save_address + current millis + ".jpg". mkdirs creates
     * the folders first. A write failure returns "".
     */
    final String saveImage() {
        // The pieces are joined directly, so save_address must supply the separators around the
        // folder; the millisecond timestamp keeps file names distinct between saves.
        String str = Environment.getExternalStorageDirectory().toString() + getString(R.string.save_address) + System.currentTimeMillis() + ".jpg";
        // The result of mkdirs is ignored; if the folder can't be made, the FileNotFoundException
        // path below returns "".
        new File(str).getParentFile().mkdirs();
        try {
            OutputStream fileOutputStream = new FileOutputStream(str);
            // The bitmap is cropped to its non-transparent bounds first, so transparent borders
            // never reach the JPEG, which has no alpha channel; quality is 90 out of 100.
            cropTransparent(currentBitmap).compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e2) {
            e2.printStackTrace();
            return "";
        }
        return str;
    }

    /**
     * Shows the ad only if one has already loaded; otherwise this call only starts a load, and
     * nothing appears this time.
     */
    final void showInterstitial() {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            loadInterstitial();
        } else {
            interstitialAd.show();
        }
    }

    /**
     * A load is requested only when no ad is loaded, so repeated calls don't stack requests; each
     * request is marked for child-directed treatment.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Request code 1008 is the one onActivityResult checks. The caller sets pickSlot before
     * calling this.
     */
    public void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1008);
    }

    @Override
    public void addSticker(int resId) {
        // Each sticker gets its own operation listener built around that same view.
        StickerView stickerView = new StickerView(this);
        stickerView.setImageResource(resId);
        stickerView.setOperationListener(new StickerCallbackListener(this, stickerView));
        FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // A fixed 200 by 200 centred size is set here.
        stickerView.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        // addView applies para, so the sticker view covers the whole container.
        stickerContainer.addView(stickerView, para);
        stickers.add(stickerView);
        setSelectedSticker(stickerView);
        // pickerDialog must already have been created by one of the show dialog methods; adding a
        // sticker closes that dialog if it is still open.
        if (pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
    }

    @Override
    public void setFont(Object typeFace) {
        editText.setTypeface(Typeface.createFromAsset(getAssets(), typeFace.toString()));
    }

    /**
     * Builds a new dialog on every call and replaces pickerDialog, so addSticker and later checks
     * see only the latest one. The frame grid reuses the stickerGrid field, and taps on it go to
     * FrameRatioItemClickListener.
     */
    protected void showBackgroundDialog() {
        pickerDialog = new Dialog(this, R.style.CustomDialogTheme);
        pickerDialog.setContentView(R.layout.dialog_background);
        pickerDialog.setCancelable(true);
        pickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) pickerDialog.findViewById(R.id.gvSticker);
        backgroundAdapter = new BackgroundAdapter(this, this, R.layout.item_background, ResourceLists.frames, this);
        stickerGrid.setAdapter(backgroundAdapter);
        stickerGrid.setOnItemClickListener(new FrameRatioItemClickListener(this));
        pickerDialog.show();
    }

    /**
     * #123123 is the "custom colour" entry. It opens the picker, starting at opaque red with alpha
     * enabled, instead of applying that colour. A real colour equal to
     * #123123 can't be applied from here.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color)
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
        else
            editText.setTextColor(color);
    }

    /**
     * Like showBackgroundDialog, this builds a fresh pickerDialog each time, but fills the grid
     * from ResourceLists.stickers and sets no item click listener here.
     */
    protected void showStickerDialog() {
        pickerDialog = new Dialog(this, R.style.CustomDialogTheme);
        pickerDialog.setContentView(R.layout.dialog_sticker);
        pickerDialog.setCancelable(true);
        pickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) pickerDialog.findViewById(R.id.gvSticker);
        RelativeLayout rel = pickerDialog.findViewById(R.id.relativeIds);
        // Setting the layout height to 0 before show collapses the relativeIds section in this
        // dialog.
        rel.getLayoutParams().height = 0;
        stickerAdapter = new StickerAdapter(this, R.layout.item_sticker, ResourceLists.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        pickerDialog.show();
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // Opacity resets to full first, so its listener does not repaint over the colour set below.
        opacitySeekBar.setProgress(255);
        // Here "#f2f1f0" is the entry that opens the colour picker, and "#123123" means no
        // background: it stores and applies Color.TRANSPARENT. In onTextColorSelected, "#123123"
        // opens the picker instead.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.TRANSPARENT;
            editText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            editText.setBackgroundColor(color);
        }
    }

    /**
     * Creates a new full-screen dialog and looks up editText, opacitySeekBar and the tab views
     * again on each call. setFont, onTextColorSelected and onBackgroundColorSelected work on these
     * fields, so this must run before any of them.
     */
    protected void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textDialog.setContentView(R.layout.dialog_text_landscape);
        RelativeLayout textRelative = (RelativeLayout) textDialog.findViewById(R.id.textRelative);
        ViewGroup.LayoutParams par = textRelative.getLayoutParams();
        // The text area is set to half of AppUtils.screenHeight; for a height of 1080 this gives
        // 540.
        par.height = AppUtils.screenHeight / 2;

        keyboardButton = (ImageView) textDialog.findViewById(R.id.textDialogKeyboard);
        fontButton = (ImageView) textDialog.findViewById(R.id.textDialogFont);
        textColorButton = (ImageView) textDialog.findViewById(R.id.textDialogColor);
        textBackgroundColorButton = (ImageView) textDialog.findViewById(R.id.textDialogColorBG);
        textAlignButton = (ImageView) textDialog.findViewById(R.id.textDialogAlign);
        textDoneButton = (ImageView) textDialog.findViewById(R.id.textDialogDone);
        editText = (MainEditText) textDialog.findViewById(R.id.myEditText);
        fontGrid = (GridView) textDialog.findViewById(R.id.gvText1);
        colorGrid = (GridView) textDialog.findViewById(R.id.gvText2);
        backgroundColorGrid = (GridView) textDialog.findViewById(R.id.gvText3);
        backgroundColorLayout = (LinearLayout) textDialog.findViewById(R.id.linearText3);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekBarText);

        editText.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new TextBackgroundAlphaListener(this));
        textDoneButton.setOnClickListener(new AddTextClickListener2(this));
        textBackgroundColorButton.setOnClickListener(new StickerTabClickListener2(this));
        textAlignButton.setOnClickListener(new TextAlignClickListener2(this));
        textColorButton.setOnClickListener(new ShapeTabClickListener2(this));
        fontButton.setOnClickListener(new FontTabClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleClickListener2(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        textDialog.show();
    }

    /**
     * 1008 matches the request code from openGallery. pickSlot decides which
     * slot gets the picture. The hasImage flag is set once getBitmap has read it. Any exception
     * shows a retry toast and the slot's view keeps its old image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1008 && resultCode == RESULT_OK && intent != null) {
            Uri data = intent.getData();
            try {
                if (pickSlot == 1) {
                    galleryBitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                    hasImage1 = true;
                    if (galleryBitmap1 != null) {
                        // Keeps the aspect ratio while matching the screen width. Example: with
                        // targetWidth 1080, a 4000 by 3000 photo becomes 1080 by 3000 * 1080 /
                        // 4000 = 810, with integer division.
                        galleryBitmap1 = AppUtils.scaleBitmap(galleryBitmap1, targetWidth, (galleryBitmap1.getHeight() * targetWidth) / galleryBitmap1.getWidth());
                    }
                    galleryView1.setImageBitmap(galleryBitmap1);
                    // A new touch listener is attached after every pick, replacing the earlier
                    // one, and gets the shared gestureHandler and the background view.
                    galleryView1.setOnTouchListener(new StickerTouchListener(gestureHandler, backgroundView));
                } else {
                    galleryBitmap2 = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                    hasImage2 = true;
                    if (galleryBitmap2 != null) {
                        galleryBitmap2 = AppUtils.scaleBitmap(galleryBitmap2, targetWidth, (galleryBitmap2.getHeight() * targetWidth) / galleryBitmap2.getWidth());
                    }
                    galleryView2.setImageBitmap(galleryBitmap2);
                    galleryView2.setOnTouchListener(new StickerTouchListener(gestureHandler, backgroundView));
                }
            } catch (Exception e) {
                Toast.makeText(this, "Please try again...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the static flag on Act_Slash before the default handling finishes this activity.
        Act_Slash.menuHidden = true;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_frame_land);
        // Read first, because onActivityResult scales photos to this width.
        targetWidth = Act_FrameLand.getScreenWidth(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_ads));
        interstitialAd.setAdListener(new AdClosedListener(this));
        // The first interstitial load starts here, so showInterstitial can find one ready later.
        loadInterstitial();
        topLayout = (LinearLayout) findViewById(R.id.linear1);
        bottomLayout = (LinearLayout) findViewById(R.id.linear2);
        saveLayout = (FrameLayout) findViewById(R.id.layoutForSave);
        backgroundView = (ImageView) findViewById(R.id.imgBackGround);
        backgroundView.setImageResource(AppUtils.frameResource);
        // Frames 01 to 09 and any other frame split the leftover space 50:50 between the top and
        // bottom layouts. Only frame 10 uses 0.35 and 0.65, giving the bottom layout almost twice
        // the share of the top one.
        if (AppUtils.frameResource == R.drawable.land_big_frame_01) {
            LinearLayout.LayoutParams paramLL1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            paramLL1.weight = (float) 0.5;
            topLayout.setLayoutParams(paramLL1);
            LinearLayout.LayoutParams paramLL2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            paramLL2.weight = (float) 0.5;
            bottomLayout.setLayoutParams(paramLL2);
        } else if (AppUtils.frameResource == R.drawable.land_big_frame_02) {
            LinearLayout.LayoutParams paramLL1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            paramLL1.weight = (float) 0.5;
            topLayout.setLayoutParams(paramLL1);
            LinearLayout.LayoutParams paramLL2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            paramLL2.weight = (float) 0.5;
            bottomLayout.setLayoutParams(paramLL2);
        } else if (AppUtils.frameResource == R.drawable.land_big_frame_03) {
            LinearLayout.LayoutParams paramLL1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            paramLL1.weight = (float) 0.5;
            topLayout.setLayoutParams(paramLL1);
            LinearLayout.LayoutParams paramLL2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            paramLL2.weight = (float) 0.5;
            bottomLayout.setLayoutParams(paramLL2);
        } else if (AppUtils.frameResource == R.drawable.land_big_frame_04) {
            LinearLayout.LayoutParams paramLL1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            paramLL1.weight = (float) 0.5;
            topLayout.setLayoutParams(paramLL1);
            LinearLayout.LayoutParams paramLL2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            paramLL2.weight = (float) 0.5;
            bottomLayout.setLayoutParams(paramLL2);
        } else if (AppUtils.frameResource == R.drawable.land_big_frame_05) {
            LinearLayout.LayoutParams paramLL1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            paramLL1.weight = (float) 0.5;
            topLayout.setLayoutParams(paramLL1);
            LinearLayout.LayoutParams paramLL2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            paramLL2.weight = (float) 0.5;
            bottomLayout.setLayoutParams(paramLL2);
        } else if (AppUtils.frameResource == R.drawable.land_big_frame_06) {
            LinearLayout.LayoutParams paramLL1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            paramLL1.weight = (float) 0.5;
            topLayout.setLayoutParams(paramLL1);
            LinearLayout.LayoutParams paramLL2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            paramLL2.weight = (float) 0.5;
            bottomLayout.setLayoutParams(paramLL2);
        } else if (AppUtils.frameResource == R.drawable.land_big_frame_07) {
            LinearLayout.LayoutParams paramLL1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            paramLL1.weight = (float) 0.5;
            topLayout.setLayoutParams(paramLL1);
            LinearLayout.LayoutParams paramLL2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            paramLL2.weight = (float) 0.5;
            bottomLayout.setLayoutParams(paramLL2);
        } else if (AppUtils.frameResource == R.drawable.land_big_frame_08) {
            LinearLayout.LayoutParams paramLL1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            paramLL1.weight = (float) 0.5;
            topLayout.setLayoutParams(paramLL1);
            LinearLayout.LayoutParams paramLL2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            paramLL2.weight = (float) 0.5;
            bottomLayout.setLayoutParams(paramLL2);
        } else if (AppUtils.frameResource == R.drawable.land_big_frame_09) {
            LinearLayout.LayoutParams paramLL1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            paramLL1.weight = (float) 0.5;
            topLayout.setLayoutParams(paramLL1);
            LinearLayout.LayoutParams paramLL2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            paramLL2.weight = (float) 0.5;
            bottomLayout.setLayoutParams(paramLL2);
        } else if (AppUtils.frameResource == R.drawable.land_big_frame_10) {
            LinearLayout.LayoutParams paramLL1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            paramLL1.weight = (float) 0.35;
            topLayout.setLayoutParams(paramLL1);
            LinearLayout.LayoutParams paramLL2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            paramLL2.weight = (float) 0.65;
            bottomLayout.setLayoutParams(paramLL2);
        } else {
            LinearLayout.LayoutParams paramLL1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            paramLL1.weight = (float) 0.5;
            topLayout.setLayoutParams(paramLL1);
            LinearLayout.LayoutParams paramLL2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            paramLL2.weight = (float) 0.5;
            bottomLayout.setLayoutParams(paramLL2);
        }
        // Touches on the frame image go to FrameLandTouchListener.
        backgroundView.setOnTouchListener(new FrameLandTouchListener(this));
        galleryView1 = (ImageView) findViewById(R.id.galleryImage1);
        galleryView2 = (ImageView) findViewById(R.id.galleryImage2);
        stickerContainer = (FrameLayout) findViewById(R.id.relPhotoSorterView);
        // Created before any button can add a sticker, so addSticker always has a list to append
        // to.
        stickers = new ArrayList();
        backButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnBack);
        textButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnText);
        stickerButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSticker);
        savedButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSaved);
        image1ButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnImage1);
        image2ButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnImage2);
        // The two photo buttons each have their own listener class; the back, text, sticker and
        // save buttons follow.
        image1ButtonLayout.setOnClickListener(new ModeOneClickListener(this));
        image2ButtonLayout.setOnClickListener(new ModeTwoClickListener(this));
        backButtonLayout.setOnClickListener(new FirstActionClickListener(this));
        textButtonLayout.setOnClickListener(new SecondActionClickListener(this));
        stickerButtonLayout.setOnClickListener(new ThirdActionClickListener(this));
        savedButtonLayout.setOnClickListener(new ProcessClickListener(this));
    }

    /**
     * A new confirm dialog is built on every press, and only its Yes leaves.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A new builder is made on every back press, so pressing back again stacks a new
            // dialog rather than reusing the old one.
            exitDialogBuilder = new AlertDialog.Builder(this);
            exitDialogBuilder.setMessage("Are you sure want to back?");
            exitDialogBuilder.setCancelable(true);
            exitDialogBuilder.setPositiveButton("Yes", new ExitConfirmListener(this));
            exitDialogBuilder.setNegativeButton("No", new ExitCancelListener(this));
            exitDialogBuilder.create().show();
            // Returning true consumes the back key, so the default back handling does not run from
            // this key.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int width = backgroundView.getWidth();
        int height = backgroundView.getHeight();
        saveLayout.getLayoutParams().height = height;
        saveLayout.getLayoutParams().width = width;
    }
}
