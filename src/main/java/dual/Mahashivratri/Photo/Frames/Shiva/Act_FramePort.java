/*
 * Builds a framed photo: a frame image fills backgroundView, a gallery photo goes into
 * galleryImageView, StickerView children are added to stickerContainer, and text is edited in a
 * full-screen dialog. Click listeners wired in onCreate open the gallery picker, the text, sticker
 * and background dialogs, or saving. The dialogs report back through the EditorListener callbacks
 * (addSticker, setFont, the colour callbacks), which act on views that the show*Dialog methods
 * store in fields, so a dialog must be built before its callbacks fire. For saving, startSaveTask
 * stores a bitmap that saveImage crops to its opaque content and writes as a JPEG. An interstitial
 * ad is requested at start and requested again whenever showAd finds it not ready.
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
import com.face.projector.adapter.MainEditText;
import com.face.projector.adapter.ResourceLists;
import com.face.projector.adapter.StyleAdapter;
import com.face.projector.sticker.StickerTouchListener;
import com.face.projector.sticker.StickerView;
import com.face.projector.sticker.StickerGestureHandler;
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
public class Act_FramePort extends Activity implements EditorListener {

    /**
     * Grids inside the text dialog; they stay null until showTextDialog has run once.
     */
    GridView gridText1, gridText2, gridText3;
    LinearLayout linearText3;
    boolean useDefaultStyle = true;
    StyleAdapter textStyleAdapter;
    FontAdapter textFontAdapter;
    ColorAdapter textColorAdapter;

    /**
     * Cache shared by all instances, with 0 meaning not read yet; it is filled once by
     * initScreenWidth, and later changes in display width are not picked up.
     */
    private static int screenWidth = 0;
    /**
     * Static, so it can be reached without an instance; it holds the last picked photo after
     * onActivityResult has scaled it to the screen width.
     */
    public static Bitmap selectedBitmap;
    /**
     * Screen width copied in onCreate and used as the target width when a picked photo is scaled.
     */
    private int cachedScreenWidth;
    /**
     * Background
     */
    ImageView backgroundView;
    /**
     * FrameLayout for save View
     */
    FrameLayout saveLayout;
    /**
     * Sticker view and list
     */
    FrameLayout stickerContainer;
    /**
     * The sticker currently in edit mode; selectSticker turns edit mode off on the previous one
     * before turning it on for the new one.
     */
    StickerView activeSticker;
    /**
     * Raw list that gets every sticker addSticker creates, in the order they were added.
     */
    ArrayList stickers;
    /**
     * Image editing icons
     */
    private RelativeLayout btnBack, btnText, btnSticker, btnSaved, btnImage;
    ImageView galleryImageView = null;
    /**
     * Text Editing Variable
     */
    int textBgColor;
    /**
     * A new dialog is created on every showTextDialog call, and this field then refers to the
     * newest one.
     */
    Dialog textDialog;
    ImageView keyboardButton, fontButton, colorButton, colorBgButton, alignButton, doneButton;
    /**
     * Points at the edit text of the newest text dialog; setFont and both colour callbacks write
     * to it, so they need showTextDialog to have run.
     */
    MainEditText editText;
    /**
     * Asset-relative font paths; the case of each extension differs between entries and is kept
     * exactly as written.
     */
    String[] fontPaths = {"fonts/text_type_face_1.ttf", "fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF",
            "fonts/text_type_face_4.ttf", "fonts/text_type_face_5.ttf", "fonts/text_type_face_6.ttf",
            "fonts/text_type_face_7.ttf", "fonts/text_type_face_8.ttf", "fonts/text_type_face_9.TTF",
            "fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf", "fonts/text_type_face_12.ttf",
            "fonts/text_type_face_13.ttf", "fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf"};
    int alignIndex = 1;
    /**
     * Created with the activity during field setup and later passed to the StickerTouchListener
     * set on the picked photo.
     */
    StickerGestureHandler stickerListener = new StickerEditListener(this);
    Boolean firstTime = true;
    /**
     * Ad control variable
     */
    private InterstitialAd interstitialAd;
    /**
     * Sticker variable
     */
    Dialog stickerDialog;
    /**
     * Shared by the background and sticker dialogs, so it holds the grid of whichever was built
     * last.
     */
    private GridView gridSticker;
    private StickerAdapter stickerAdapter;
    private BackgroundAdapter backgroundAdapter;
    private SeekBar seekBarText;
    /**
     * Exit confirmation dialog
     */
    private AlertDialog.Builder exitDialogBuilder;
    String lastPath;
    /**
     * Set by startSaveTask and read by saveImage.
     */
    Bitmap bitmapToSave;
    ProgressDialog progressDialog;
    /**
     * Image Picker variable
     */
    int pickMode = 1;
    /**
     * Set to true as soon as a pick result is handled, even if decoding then gives a null bitmap.
     */
    boolean imagePicked = false;
    boolean editMode = false;


    /**
     * Returns -1 for a null context; otherwise it reads the width on the first call and returns
     * the cached value afterwards. The context must be an Activity, because initScreenWidth casts
     * it to one.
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

    /**
     * Finds the bounding box of all pixels whose ARGB value is not 0 (Color.TRANSPARENT), scanning
     * column by column with one getPixel call per pixel, so the cost grows with width times
     * height.
     */
    private Bitmap cropToContent(Bitmap bmp) {
        // Top and left start at the far edges and bottom and right start at 0, so that any content
        // pixel pulls each one inward. If no pixel is found, left stays at the width and right at
        // 0, which gives a negative span.
        int top = bmp.getHeight();
        int bottom = 0;
        int left = bmp.getWidth();
        int right = 0;

        for (int x = 0; x < bmp.getWidth(); x++) {
            for (int y = 0; y < bmp.getHeight(); y++) {
                int pixel = bmp.getPixel(x, y);
                if (pixel != Color.TRANSPARENT) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        int width = right - left + 1;
        int height = bottom - top + 1;
        // If no content was found, or the box is a single row or column, the bitmap is returned
        // uncropped. Example: content spanning x 10..50 and y 20..80 gives a crop of width 41 and
        // height 61.
        if (right - left <= 0 || bottom - top <= 0) {
            return bmp;
        }
        return Bitmap.createBitmap(bmp, left, top, width, height);
    }

    /**
     * If the view has not been measured yet (height 0 or less), it is measured with no constraints
     * and laid out at the origin, so the bitmap takes the view's natural size. Otherwise its
     * current width and height are used, and it is laid out again at its own bounds before
     * drawing.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = null;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Hides the soft keyboard bound to the window that holds the given view.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The new sticker becomes activeSticker before its edit mode is switched on; a null argument
     * would throw at setInEdit.
     */
    void selectSticker(StickerView sticker) {
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        activeSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * The cast needs an Activity context; getMetrics fills in the display width in pixels.
     */
    private static void initScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
    }

    /**
     * Stores the bitmap in bitmapToSave, where saveImage reads it, before SaveImageTask is
     * started.
     */
    void startSaveTask(Bitmap bit) {
        bitmapToSave = bit;
        new SaveImageTask(this).execute();
    }

    /**
     * Draws the save frame at its current laid-out size; Bitmap.createBitmap throws if that frame
     * still has zero width or height.
     */
    final Bitmap captureLayout() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.layoutForSave123);
        Bitmap b = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        frameLayout.draw(canvas);
        return b;
    }

    /**
     * The path is the external storage directory, then the save_address string, then the current
     * time in milliseconds, then ".jpg". Missing parent folders are created, the cropped bitmap is
     * written at JPEG quality 90, and the path is returned, or an empty string if opening or
     * writing the file fails.
     */
    final String saveImage() {
        String path = Environment.getExternalStorageDirectory().toString() + getString(R.string.save_address) + System.currentTimeMillis() + ".jpg";
        File fileOne = new File(path);
        fileOne.getParentFile().mkdirs();
        OutputStream fOut;
        try {
            fOut = new FileOutputStream(path);
            cropToContent(bitmapToSave).compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return path;
    }

    /**
     * Shows the ad only if it has finished loading; otherwise it asks for a new load, so that call
     * shows nothing.
     */
    final void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }
    }

    /**
     * Requests an ad only when none is loaded, tagging the request as child-directed.
     * interstitialAd must already exist, which onCreate makes sure of before its first call.
     */
    final void loadAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Request code 1008 is the value onActivityResult checks.
     */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1008);
    }

    /**
     * The 200x200 parameters are replaced by the MATCH_PARENT ones passed to addView, so the
     * sticker view fills the container. The new sticker is recorded, put into edit mode, and the
     * sticker dialog is closed if it is open.
     */
    @Override
    public void addSticker(int stickerID) {
        StickerView stickerViewSticker = new StickerView(this);
        stickerViewSticker.setImageResource(stickerID);
        stickerViewSticker.setOperationListener(new StickerOperationAdapter(this, stickerViewSticker));
        FrameLayout.LayoutParams stickerLayoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        FrameLayout.LayoutParams stickerImageParam = new FrameLayout.LayoutParams(200, 200, Gravity.CENTER);
        stickerViewSticker.setLayoutParams(stickerImageParam);
        stickerContainer.addView(stickerViewSticker, stickerLayoutParam);
        stickers.add(stickerViewSticker);
        selectSticker(stickerViewSticker);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Treats the given object's string form as an asset path and builds a new Typeface from it on
     * every call.
     */
    @Override
    public void setFont(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        editText.setTypeface(typeface);
    }

    /**
     * Rebuilds the dialog each time and stores it in stickerDialog, the same field the sticker
     * dialog uses. Item clicks go to BackgroundItemClickListener.
     */
    protected void showBackgroundDialog() {
        stickerDialog = new Dialog(this, R.style.CustomDialogTheme);
        stickerDialog.setContentView(R.layout.dialog_background);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        gridSticker = (GridView) stickerDialog.findViewById(R.id.gvSticker);
        backgroundAdapter = new BackgroundAdapter(this, this, R.layout.item_background, ResourceLists.backgrounds, this);
        gridSticker.setAdapter(backgroundAdapter);
        gridSticker.setOnItemClickListener(new BackgroundItemClickListener(this));
        stickerDialog.show();
    }

    /**
     * A palette entry equal to this fixed colour opens the AmbilWarna picker, starting at red,
     * instead of being applied; any other colour is set directly as the text colour.
     */
    @Override
    public void onTextColorSelected(int colorCode) {
        if (Color.parseColor("#123123") == colorCode) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this));
            colorPickerDialog.show();
        } else {
            editText.setTextColor(colorCode);
        }
    }

    /**
     * Builds a new sticker grid dialog with the relativeIds section collapsed to height 0. The
     * adapter receives this activity as its listener.
     */
    protected void showStickerDialog() {
        stickerDialog = new Dialog(this, R.style.CustomDialogTheme);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        gridSticker = (GridView) stickerDialog.findViewById(R.id.gvSticker);
        RelativeLayout relativeIds = (RelativeLayout) stickerDialog.findViewById(R.id.relativeIds);
        relativeIds.getLayoutParams().height = 0;
        stickerAdapter = new StickerAdapter(this, R.layout.item_sticker, ResourceLists.stickers, this);
        gridSticker.setAdapter(stickerAdapter);
        stickerDialog.show();
    }

    /**
     * Resets the seek bar to 255 before any branch runs. One fixed colour opens the picker;
     * another sets a transparent background and stores 0; any other colour is applied and stored.
     */
    @Override
    public void onBackgroundColorSelected(int colorCode) {
        seekBarText.setProgress(255);
        if (Color.parseColor("#f2f1f0") == colorCode) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this));
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == colorCode) {
            textBgColor = 0;
            editText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBgColor = colorCode;
            editText.setBackgroundColor(colorCode);
        }
    }

    /**
     * Builds a new full-screen text dialog whose text area takes half of AppUtils.screenHeight. It
     * rebinds every control field to the new dialog, wires each button to its listener, and forces
     * the soft keyboard on before showing the dialog.
     */
    protected void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textDialog.setContentView(R.layout.dialog_text_portrait);
        RelativeLayout mainRellayout = (RelativeLayout) textDialog.findViewById(R.id.textRelative);
        mainRellayout.getLayoutParams().height = AppUtils.screenHeight / 2;
        keyboardButton = (ImageView) textDialog.findViewById(R.id.textDialogKeyboard);
        fontButton = (ImageView) textDialog.findViewById(R.id.textDialogFont);
        colorButton = (ImageView) textDialog.findViewById(R.id.textDialogColor);
        colorBgButton = (ImageView) textDialog.findViewById(R.id.textDialogColorBG);
        alignButton = (ImageView) textDialog.findViewById(R.id.textDialogAlign);
        doneButton = (ImageView) textDialog.findViewById(R.id.textDialogDone);
        editText = (MainEditText) textDialog.findViewById(R.id.myEditText);
        gridText1 = (GridView) textDialog.findViewById(R.id.gvText1);
        gridText2 = (GridView) textDialog.findViewById(R.id.gvText2);
        gridText3 = (GridView) textDialog.findViewById(R.id.gvText3);
        linearText3 = (LinearLayout) textDialog.findViewById(R.id.linearText3);
        seekBarText = (SeekBar) textDialog.findViewById(R.id.seekBarText);
        editText.setGravity(Gravity.CENTER);
        seekBarText.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        doneButton.setOnClickListener(new AddTextClickListener(this));
        colorBgButton.setOnClickListener(new StickerTabClickListener(this));
        alignButton.setOnClickListener(new TextAlignClickListener(this));
        colorButton.setOnClickListener(new ShapeTabClickListener(this));
        fontButton.setOnClickListener(new TextTabClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        textDialog.show();
    }

    /**
     * Decodes the picked image and scales it to cachedScreenWidth, keeping its aspect ratio with
     * integer division: a 4000x3000 photo on a 1080-pixel-wide screen becomes 1080x810. Any
     * exception during decoding or scaling only shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1008 && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            try {
                if (pickMode == 1) {
                    selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                    imagePicked = true;
                    if (selectedBitmap != null) {
                        selectedBitmap = AppUtils.scaleBitmap(selectedBitmap, cachedScreenWidth, (cachedScreenWidth * selectedBitmap.getHeight()) / selectedBitmap.getWidth());
                    }
                    galleryImageView.setImageBitmap(selectedBitmap);
                    // A new touch listener is attached after every pick, linking gestures on the
                    // photo to stickerListener and backgroundView.
                    galleryImageView.setOnTouchListener(new StickerTouchListener(stickerListener, backgroundView));
                }
            } catch (Exception e) {
                Toast.makeText(this, "Please try again...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the static flag on Act_Slash before the default back handling finishes the
        // activity.
        Act_Slash.menuHidden = true;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_frame_port);

        /** Get Screen Width */
        cachedScreenWidth = getScreenWidth(this);
        /** Intialise And load Intersial AD **/

        interstitialAd = new InterstitialAd(this);
        // The ad object and its listener are created before loadAd, which dereferences the ad
        // without a null check.
        interstitialAd.setAdUnitId(getString(R.string.int_ads));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        loadAd();
        /** Intialise Background Image**/
        saveLayout = (FrameLayout) findViewById(R.id.layoutForSave123);
        backgroundView = (ImageView) findViewById(R.id.imgBackGround123);
        // The frame image comes from AppUtils.frameResource.
        backgroundView.setImageResource(AppUtils.frameResource);
        backgroundView.setOnTouchListener(new ImageTouchListener(this));

        /** Intialise Photo **/
        galleryImageView = (ImageView) findViewById(R.id.galleryImage1);

        /** Intialise Sticker **/
        stickerContainer = (FrameLayout) findViewById(R.id.relPhotoSorterView123);
        // Starts empty; addSticker appends to it.
        stickers = new ArrayList();

        /** Intialise and set click listener for button **/
        btnBack = (RelativeLayout) findViewById(R.id.relativeBtnBack);
        btnText = (RelativeLayout) findViewById(R.id.relativeBtnText);
        btnSticker = (RelativeLayout) findViewById(R.id.relativeBtnSticker);
        btnSaved = (RelativeLayout) findViewById(R.id.relativeBtnSaved);
        btnImage = (RelativeLayout) findViewById(R.id.relativeBtnImage1);

        btnImage.setOnClickListener(new GalleryClickListener(this));
        btnBack.setOnClickListener(new BackButtonClickListener(this));
        btnText.setOnClickListener(new TextButtonClickListener(this));
        btnSticker.setOnClickListener(new StickerButtonClickListener(this));
        btnSaved.setOnClickListener(new SavedButtonClickListener(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows a confirmation dialog; only its Yes leaves.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDialogBuilder = new AlertDialog.Builder(Act_FramePort.this);
            exitDialogBuilder.setMessage("Are you sure want to back?");
            exitDialogBuilder.setCancelable(true);
            exitDialogBuilder.setPositiveButton("Yes", new ExitConfirmListener(this));
            exitDialogBuilder.setNegativeButton("No", new ExitCancelListener(this));
            exitDialogBuilder.create().show();
            // Returning true consumes the key, so the default back handling does not run for it
            // here. A new builder is created on each press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both focus gain and focus loss. It sizes the save frame to the background
        // image's laid-out size, so that the captured bitmap matches the frame.
        backgroundView = (ImageView) findViewById(R.id.imgBackGround123);
        int imageWidth = backgroundView.getWidth();
        int imageHeight = backgroundView.getHeight();
        saveLayout.getLayoutParams().height = imageHeight;
        saveLayout.getLayoutParams().width = imageWidth;
    }
}
