/*
 * Confirm handler for the navel indicator on the hands-down screen. It turns the indicator's
 * on-screen position into a point and compares it with the stored coordinates. A match moves on,
 * to the next page or to the "camera_front" page. A change stores the new point and markerX, then
 * asks whether to retake the photo; "Yes" sets submitted and calls takePicture on the camera view.
 */
package app.obvinex.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.obvinex.ObviNexNavigator;
import util.ScreenUtils;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.otaliastudios.cameraview.CameraView;

import kotlin.Pair;

public final class NavelPointClickListener2 implements View.OnClickListener {
   /**
    * Supplies the view model, navigator and cached views used on each click.
    */
   public final HandsDownFragment fragment;

   @Override
   public final void onClick(View view) {
      // Example: a screen 1080 wide gives 540, so an indicator at x 100 maps to 640, and at y 300
      // the offset below gives 390.
      float startCenterX = ScreenUtils.getScreenSize(this.fragment).x / 2;
      float centerX = ((ImageView)this.fragment.findViewCached(R.id.img_navel_point)).getX() + startCenterX;
      float offsetY = 90;
      float centerY = ((ImageView)this.fragment.findViewCached(R.id.img_navel_point)).getY() + offsetY;
      // Unchanged indicator position: go on, otherwise store the new position and offer a retake
      if (this.fragment.getViewModel().coordinates.getFirst().floatValue() == centerX && this.fragment.getViewModel().coordinates.getSecond().floatValue() == centerY) {
         // submitted is cleared before moving on; only the dialog's Yes button sets it.
         this.fragment.getViewModel().submitted = false;
         ObviNexNavigator navigator;
         // When enabled is false, the "camera_front" page is shown instead of the next one.
         if (!this.fragment.getViewModel().enabled) {
            navigator = this.fragment.navigator;
            if (navigator != null) {
               navigator.navigateTo("camera_front");
            }
         } else {
            navigator = this.fragment.navigator;
            if (navigator != null) {
               navigator.showNextPage();
            }
         }
      } else {
         // markerX keeps the raw view x, without the half-width that is added to coordinates.
         this.fragment.getViewModel().markerX = ((ImageView)this.fragment.findViewCached(R.id.img_navel_point)).getX();
         ObviNexViewModel viewModel = this.fragment.getViewModel();
         float halfWidth = ScreenUtils.getScreenSize(this.fragment).x / 2;
         Float pointX = ((ImageView)this.fragment.findViewCached(R.id.img_navel_point)).getX() + halfWidth;
         Float pointY = ((ImageView)this.fragment.findViewCached(R.id.img_navel_point)).getY() + offsetY;
         viewModel.coordinates = new Pair<>(pointX, pointY);
         viewModel = this.fragment.getViewModel();
         // The stored pair ends as (centerX, centerY), so a second click without moving the
         // indicator matches and proceeds.
         viewModel.coordinates = new Pair<>(centerX, centerY);
         Context context = this.fragment.getContext();
         AlertDialog.Builder builder;
         // Without a context no dialog is shown, but the new coordinates and markerX are still kept.
         if (context != null) {
            builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setTitle("");
            builder.setMessage("The indicator position has been changed. \n Whould like to update the taken picture");
         } else {
            builder = null;
         }

         if (builder != null) {
            DialogInterface.OnClickListener onConfirm = new DialogInterface.OnClickListener() {
               @Override
               public final void onClick(DialogInterface dialog, int which) {
                  NavelPointClickListener2.this.fragment.getViewModel().submitted = true;
                  ((CameraView)NavelPointClickListener2.this.fragment.findViewCached(R.id.camera)).takePicture();
               }
            };
            // Only a positive button is set. Closing the dialog any other way keeps the new
            // coordinates stored and takes no picture.
            builder.setPositiveButton("Yes", onConfirm);
         }

         if (builder != null) {
            builder.create().show();
         }
      }

   }

   public NavelPointClickListener2(HandsDownFragment fragment) {
      this.fragment = fragment;
   }
}
