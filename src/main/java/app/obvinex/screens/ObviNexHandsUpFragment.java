/*
 * Camera and gallery screen for the hands-up photo. onCreate obtains an ObviNexViewModel from the
 * fragment's view model store and observes its resultState. onViewCreated binds the CameraView to
 * the view lifecycle and wires buttons and the navel marker to listeners. When an image comes back
 * with RESULT_OK, onActivityResult builds a multipart form from the stored hands_down part, the
 * new image file and the navel coordinates, then stores it in uploadParts under hands_up. onResume
 * positions the navel marker from view model state, and all view lookups go through a per-id cache
 * that onDestroyView empties.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;

import carbon.widget.TextView;

import base.BaseFragment;
import app.picker.ImagePicker;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import timber.log.Timber;
import app.obvinex.ObviNexNavigator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import util.CameraUtils;
import util.StringUtils;
import util.ViewExtensions;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Random;

public final class ObviNexHandsUpFragment extends BaseFragment implements ImagePicker.CameraEventListener {
    /**
     * Maps a view id to the View found for it. findViewCached creates it on first use, and it is
     * emptied when the view is destroyed.
     */
    public HashMap viewCache;
    /**
     * Assigned in onCreate. Each read below checks it and throws an uninitialized-property error
     * if it is still null.
     */
    public ObviNexViewModel viewModel;
    public ObviNexNavigator navigator;
    /**
     * Folder for saved camera pictures. It is set in onViewCreated only when a context exists, and
     * saveCameraResult throws if it is still null.
     */
    public File outputDirectory;

    public static final int INITIAL_FLAG = 0;

    /**
     * Copies the picture bytes into kotti_test.jpg in outputDirectory, truncating any earlier file
     * of that name. Returns true only when the whole copy finished, and false when opening,
     * reading or writing raises an IOException.
     */
    public final boolean saveCameraResult(PictureResult result) {
        try {
            File outputDirectory = this.outputDirectory;
            if (outputDirectory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                throw null;
            }
            File file = new File(outputDirectory, "kotti_test.jpg");
            boolean success = false;

            ByteArrayInputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Copies in 1920-byte chunks. For example, 5000 bytes are written as 1920, 1920
                // and 1160, then read returns -1 and the output is flushed.
                byte[] tempBuffer = new byte[1920];
                inputStream = new ByteArrayInputStream(result.getData());
                outputStream = new FileOutputStream(file);
                while (true) {
                    int bytes = inputStream.read(tempBuffer);
                    if (bytes == -1) {
                        outputStream.flush();
                        break;
                    }
                    outputStream.write(tempBuffer, 0, bytes);
                }
                success = true;
            } catch (IOException e) {
                // a failed write is reported through the return value
            } finally {
                // Closing in finally releases both streams even after a failed write. An
                // IOException thrown by close escapes the inner catch and reaches the outer one.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            return success;
        } catch (Throwable thrown) {
            // Any Throwable, such as the uninitialized outputDirectory error or a close failure,
            // is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result but RESULT_OK leaves the stored "hands_up" body unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // The group is shown before the intent data is checked, so a RESULT_OK without data
            // still reveals it and hands a null URI to the image view.
            Group group = (Group) findViewCached(R.id.bk_point_hands_up_captured_img_visibility);
            ViewExtensions.show(group);
            Uri uri = null;
            if (intent != null) {
                uri = intent.getData();
            }
            ((ImageView) findViewCached(R.id.test_up)).setImageURI(uri);
            String path;
            // A null URI or a URI without a path falls back to an empty path for
            // CameraUtils.pickedFile.
            if (uri == null || (path = uri.getPath()) == null) {
                path = "";
            }
            File file = CameraUtils.pickedFile(requireContext(), uri, path, "hand_up");
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            String fieldName = "fileName";
            // Part file names come from generateRandomString, so they can be empty. Both image
            // parts use the same field name, fileName.
            String handsDownName = generateRandomString();
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Kotlin's getValue throws NoSuchElementException when uploadParts has no hands_down
            // entry, so an earlier put of that key is required.
            builder.addFormDataPart(fieldName, handsDownName, MapsKt.getValue(viewModel.uploadParts, "hands_down"));
            String handsUpName = generateRandomString();
            MediaType.Companion companion = MediaType.Companion;
            Context context = getContext();
            String mimeType = null;
            if (context != null) {
                String filePath = file.getAbsolutePath();
                Uri fileUri = Uri.parse(filePath);
                mimeType = CameraUtils.getMimeType(context, fileUri);
            }
            MediaType mediaType = companion.get(String.valueOf(mimeType));
            builder.addFormDataPart(fieldName, handsUpName, RequestBody.create(file, mediaType));
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Coordinates are sent as float text. For example, a first coordinate of 120 becomes
            // the form value 120.0.
            builder.addFormDataPart("xNavel", String.valueOf(viewModel.coordinates.getFirst().floatValue()));
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            builder.addFormDataPart("yNavel", String.valueOf(viewModel.coordinates.getSecond().floatValue()));
            MultipartBody body = builder.build();
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // put replaces any earlier hands_up body, so a later pick overwrites the previous one.
            viewModel.uploadParts.put("hands_up", body);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Resolves the model the way ViewModelProvider.get does. The key is the DefaultKey prefix
        // plus the class's canonical name. A stored instance of the class is reused, after
        // onRequery if the factory supports it. Otherwise the factory creates one and it is stored
        // under that key.
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore store = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ObviNexViewModel> modelClass = ObviNexViewModel.class;
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = store.get(key);
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(modelClass);
            store.put(key, model);
        }
        (viewModel = (ObviNexViewModel) model).resultState.observe(this, new ProcessingResultObserver<>(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so clearing makes later lookups search
        // the new view.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // An error hides the captured-image group.
        if (viewModel.hasError) {
            Group group = (Group) findViewCached(R.id.bk_point_hands_up_captured_img_visibility);
            group.setVisibility(View.GONE);
        }
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // markerX is logged under a fixed Timber tag before it is applied as the marker's x.
        String markerText = String.valueOf(viewModel.markerX);
        Timber.tag("gravityPosition == AppLogCat").d(markerText);
        ImageView imageView = (ImageView) findViewCached(R.id.img_navel_point_base);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        imageView.setX(viewModel.markerX);
        imageView = (ImageView) findViewCached(R.id.img_navel_point_base);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The marker is placed 90 px above the stored y. For example, a y of 400 puts it at 310.
        // Its x comes from markerX, not from the stored x coordinate.
        imageView.setY(viewModel.coordinates.getSecond().floatValue() - 90);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((CameraView) findViewCached(R.id.camera)).setLifecycleOwner(getViewLifecycleOwner());
        Context context = getContext();
        // Without a context outputDirectory stays null, and a later saveCameraResult call throws.
        if (context != null) {
            outputDirectory = CameraUtils.getOutputDirectory(context);
        }
        CameraView cameraView = (CameraView) findViewCached(R.id.camera);
        CapturedPhotoCallback pictureListener = new CapturedPhotoCallback(this);
        cameraView.addCameraListener(pictureListener);
        ((TextView) findViewCached(R.id.bk_point_hands_up_capture)).setOnClickListener(new CameraCaptureClickListener(this));
        ((ImageView) findViewCached(R.id.bk_point_back)).setOnClickListener(new ResultCloseClickListener(this));
        ((ImageView) findViewCached(R.id.bk_point_hands_up_captured_img_delete)).setOnClickListener(new DeletePhotoClickListener(this));
        ((TextView) findViewCached(R.id.bk_point_hands_preview_delete)).setOnClickListener(new HandsUpHideClickListener(this));
        ((android.widget.TextView) findViewCached(R.id.info_lbl_up)).setOnClickListener(new ChildFragmentClickListener(this));
        ((AppCompatButton) findViewCached(R.id.bk_point_hands_up_next)).setOnClickListener(new SubmitClickListener(this));
        ((ImageView) findViewCached(R.id.bk_point_close)).setOnClickListener(new ConfirmClickListener(this));
        ((carbon.widget.ImageView) findViewCached(R.id.bk_point_hands_up_captured_img)).setOnClickListener(new HandsPreviewListener(this));
        ((ImageView) findViewCached(R.id.bk_point_hands_preview_close)).setOnClickListener(new HidePreviewClickListener(this));
        ((ImageView) findViewCached(R.id.bk_point_menu)).setOnClickListener(new NextStepClickListener(this));
        ((ImageView) findViewCached(R.id.img_navel_point)).setOnTouchListener(new NavelPointDragListener(this));
    }

    /**
     * Picker callback that hands this fragment to CameraUtils to open the gallery.
     */
    @Override
    public void onGallerySelected() {
        CameraUtils.openGallery(this);
    }

    /**
     * Picker callback that hands this fragment to CameraUtils to open the camera.
     */
    @Override
    public void onCameraSelected() {
        CameraUtils.openCamera(this);
    }

    @Override
    public void clearViewCache() {
        // Empties the cache without touching the views. A null cache means no lookup has run yet.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns the view for id, using the cache first. With no fragment view it returns null and
     * caches nothing. A findViewById miss is stored as null, which still reads as a miss, so the
     * next call searches again.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View result;
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            result = getView();
            if (result == null) {
                return null;
            }
            result = result.findViewById(id);
            viewCache.put(Integer.valueOf(id), result);
        } else {
            result = view;
        }
        return result;
    }

    /**
     * Throws an uninitialized-property error if called before onCreate has set viewModel.
     */
    public final ObviNexViewModel getViewModel() {
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Builds 0 to 4 characters, each with a code from 32 to 127, using a new Random on each call.
     * For example, a drawn length of 0 gives an empty string.
     */
    public final String generateRandomString() {
        Random random = new Random();
        StringBuilder stringBuilder = new StringBuilder();
        int length = random.nextInt(5);
        for (int i = 0; i < length; i++) {
            stringBuilder.append((char) (random.nextInt(96) + 32));
        }
        return stringBuilder.toString();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false for attach means the container only supplies layout parameters.
        return layoutInflater.inflate(R.layout.fragment_hands_up, viewGroup, false);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
