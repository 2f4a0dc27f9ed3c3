/*
 * Camera screen for the hands-down photo. onViewCreated ties the CameraView to the view's
 * lifecycle, records the navel marker's starting position, resolves the output directory and wires
 * the listeners. A picked image arrives in onActivityResult, which shows it and, for two request
 * codes, queues it in the view model's uploadParts. saveCapturedImage writes a CameraView picture
 * to a file, and onResume resets the markers after an error and shows the privacy dialog.
 */
package app.obvinex.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import carbon.widget.TextView;

import base.BaseFragment;
import app.obvinex.ObviNexNavigator;
import app.picker.ImagePicker;
import util.CameraUtils;
import util.StringUtils;
import com.solnorex.breastapp.R.id;
import com.solnorex.breastapp.R.layout;
import com.solnorex.breastapp.R.style;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The ImagePicker.CameraEventListener callbacks open the gallery or the camera through
 * CameraUtils.
 */
public final class HandsDownFragment extends BaseFragment implements ImagePicker.CameraEventListener {
    public static final int DEFAULT_VALUE;
    public ObviNexNavigator navigator;
    /**
     * Set in onViewCreated only when a context exists; while it is null, saveCapturedImage throws
     * the uninitialized-property exception.
     */
    public File outputDirectory;
    public ObviNexViewModel viewModel;
    public HashMap viewCache;
    /**
     * The marker's coordinates as read in onViewCreated, x first and y second.
     */
    public Pair<Float, Float> navelPointPosition;

    static {
        DEFAULT_VALUE = 0;
    }

    public HandsDownFragment() {
    }

    /**
     * Copies the picture bytes to kotti_test.jpg in outputDirectory, replacing any earlier file of
     * that name. Returns true on success, or false when reading or writing throws an IOException.
     * Exceptions from the directory check or from closing the streams are rethrown through
     * sneakyThrow.
     */
    public final boolean saveCapturedImage(PictureResult result) {
        try {
            File file;
            if (this.outputDirectory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                throw null;
            } else {
                file = new File(outputDirectory, "kotti_test.jpg");
                // Bytes are copied in 1920-byte chunks: a 5000-byte picture is read as 1920, 1920
                // and 1160 bytes, then read returns -1 and the output is flushed.
                byte[] buffer = new byte[1920];
                ByteArrayInputStream inputStream = null;
                FileOutputStream outputStream = null;

                try {
                    byte[] data = result.getData();
                    Intrinsics.checkNotNullExpressionValue(data, "result.data");
                    inputStream = new ByteArrayInputStream(data);
                    outputStream = new FileOutputStream(file);

                    while (true) {
                        int len = inputStream.read(buffer);
                        if (len == -1) {
                            outputStream.flush();
                            break;
                        }

                        outputStream.write(buffer, 0, len);
                    }

                    // The finally block closes both streams on success and on failure; each is
                    // null-checked because a constructor may throw before it is assigned.
                    return true;
                } catch (IOException e) {
                    return false;
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.close();
                    }

                }
            }
        } catch (Throwable thrown) {
            // Anything not handled above, such as an IOException thrown by close in the finally
            // block, is rethrown as is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but RESULT_OK leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Group group = (Group)this.findViewCached(id.bk_point_hands_down_captured_img_visibility);
            Intrinsics.checkNotNullExpressionValue(group, "bk_point_hands_down_captured_img_visibility");
            group.setVisibility(View.VISIBLE);
            ImageView testDownView = (ImageView)this.findViewCached(id.test_down);
            Uri uri;
            String path;
            // A null intent yields a null URI, which clears the image view and makes the path
            // passed to pickedFile an empty string.
            if (data != null) {
                uri = data.getData();
            } else {
                uri = null;
            }

            testDownView.setImageURI(uri);
            if (uri == null || (path = uri.getPath()) == null) {
                path = "";
            }

            File file = CameraUtils.pickedFile(this.requireContext(), uri, path, "hand_down");
            // Only request codes 102 and 103 put the file in uploadParts; any other successful
            // code still shows the image but queues nothing. Putting under "hands_down" replaces a
            // file queued earlier.
            if (requestCode == 102 || requestCode == 103) {
                if (viewModel != null) {
                    Map uploadParts = viewModel.uploadParts;
                    MediaType.Companion mediaTypes = MediaType.Companion;
                    // The MIME type is looked up from the file's path when a context exists and
                    // stays null otherwise.
                    Context context = this.getContext();
                    String mimeType = null;
                    if (context != null) {
                        Uri fileUri = Uri.parse(file.getAbsolutePath());
                        Intrinsics.checkNotNullExpressionValue(fileUri, "Uri.parse(file.absolutePath)");
                        mimeType = CameraUtils.getMimeType(context, fileUri);
                    }

                    MediaType mediaType = mediaTypes.get(String.valueOf(mimeType));
                    Intrinsics.checkNotNullParameter(file, "file");
                    Intrinsics.checkNotNullParameter(file, "$this$asRequestBody");
                    uploadParts.put("hands_down", RequestBody.create(file, mediaType));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider.Factory factory = this.getViewModelFactory();
        ViewModelStore viewModelStore = this.getViewModelStore();
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            Class modelClass = ObviNexViewModel.class;
            key = StringUtils.concat(key, canonicalName);
            ViewModel model = viewModelStore.get(key);
            if (modelClass.isInstance(model)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory)factory).onRequery(model);
                }

            } else {
                model = factory.create(ObviNexViewModel.class);
                viewModelStore.put(key, model);

            }

            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
            this.viewModel = (ObviNexViewModel)model;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing drops views of the destroyed hierarchy so later lookups search the new one.
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ConstraintLayout handsContainer;
        Group visibilityGroup;
        if (viewModel != null) {
            // When the view model reports an error, both navel markers move to the left edge at
            // three quarters of the container height, and the captured image group is hidden.
            if (viewModel.hasError) {
                handsContainer = (ConstraintLayout)this.findViewCached(id.camera_test);
                Intrinsics.checkNotNullExpressionValue(handsContainer, "camera_test");
                // getHeight() / 2 is integer division done before the float conversion: a height
                // of 801 gives 400, so the markers land at 400 / 2 + 400 = 600.
                float halfHeight = handsContainer.getHeight() / 2;
                ImageView navelPointView = (ImageView)this.findViewCached(id.img_navel_point);
                Intrinsics.checkNotNullExpressionValue(navelPointView, "img_navel_point");
                navelPointView.setX(0.0F);
                float itemY = halfHeight / 2.0F + halfHeight;
                navelPointView.setY(itemY);
                navelPointView = (ImageView)this.findViewCached(id.img_navel_point_base);
                Intrinsics.checkNotNullExpressionValue(navelPointView, "img_navel_point_base");
                navelPointView.setX(0.0F);
                navelPointView.setY(itemY);
                visibilityGroup = (Group)this.findViewCached(id.bk_point_hands_down_captured_img_visibility);
                Intrinsics.checkNotNullExpressionValue(visibilityGroup, "bk_point_hands_down_captured_img_visibility");
                visibilityGroup.setVisibility(View.GONE);
            }

            // The privacy dialog is built on every resume and cannot be cancelled by back presses
            // or outside taps, so it must be closed with its OK button, which dismisses it.
            // Without a context no dialog appears.
            Context context = this.getContext();
            AlertDialog.Builder builder;
            if (context != null) {
                builder = new AlertDialog.Builder(context, style.AlertDialogTheme);
                builder.setTitle("Your Privacy Matters");
                builder.setMessage("No pictures will be saved.\nBreast App prioritizes your privacy and anonymity.");
                builder.setCancelable(false);
            } else {
                builder = null;
            }

            if (builder != null) {
                builder.setPositiveButton("OK", PrivacyDialogListener.INSTANCE);
            }

            if (builder != null) {
                builder.create().show();
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((CameraView)this.findViewCached(id.camera)).setLifecycleOwner(this.getViewLifecycleOwner());
        ImageView navelPointView = (ImageView)this.findViewCached(id.img_navel_point);
        Intrinsics.checkNotNullExpressionValue(navelPointView, "img_navel_point");
        Float x = navelPointView.getX();
        navelPointView = (ImageView)this.findViewCached(id.img_navel_point);
        Intrinsics.checkNotNullExpressionValue(navelPointView, "img_navel_point");
        Float y = navelPointView.getY();
        this.navelPointPosition = new Pair<>(x, y);
        Context context = this.getContext();
        if (context != null) {
            this.outputDirectory = CameraUtils.getOutputDirectory(context);
        }

        ((CameraView)this.findViewCached(id.camera)).addCameraListener(new CapturedHandsCallback(this));
        ((TextView)this.findViewCached(id.bk_point_hands_down_capture)).setOnClickListener(new NavelPointClickListener(this));
        ((android.widget.TextView)this.findViewCached(id.info_lbl)).setOnClickListener(new ShowPickerClickListener(this));
        ((ImageView)this.findViewCached(id.bk_point_hands_down_captured_img_delete)).setOnClickListener(new DeletePhotoClickListener2(this));
        ((TextView)this.findViewCached(id.bk_point_hands_preview_delete)).setOnClickListener(new HideCapturedHandsClickListener(this));
        ((AppCompatButton)this.findViewCached(id.bk_point_hands_down_next)).setOnClickListener(new NavelPointClickListener2(this));
        ((ImageView)this.findViewCached(id.bk_point_close)).setOnClickListener(new NavelPointResetClickListener(this));
        ((carbon.widget.ImageView)this.findViewCached(id.bk_point_hands_down_captured_img)).setOnClickListener(new HandsPreviewContainerListener(this));
        ((ImageView)this.findViewCached(id.bk_point_hands_preview_close)).setOnClickListener(new HandsPreviewContainerBackListener(this));
        ((ImageView)this.findViewCached(id.bk_point_menu)).setOnClickListener(new HandsPreviewFragmentListener(this));
        ((ImageView)this.findViewCached(id.img_navel_point)).setOnTouchListener(new ImageDragTouchListener(this));
    }

    /**
     * Throws the uninitialized-property exception when called before onCreate has assigned
     * viewModel.
     */
    public final ObviNexViewModel getViewModel() {
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(layout.fragment_hands_down, container, false);
    }

    @Override
    public void onGallerySelected() {
        CameraUtils.openGallery(this);
    }

    @Override
    public void onCameraSelected() {
        CameraUtils.openCamera(this);
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Caches each looked-up view by id and returns null while there is no view; a null lookup
     * result reads as a miss, so it is retried on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(id);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(id);
            this.viewCache.put(id, cachedView);
        }

        return cachedView;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees the method end.
        throw (T) thrown;
    }

}
