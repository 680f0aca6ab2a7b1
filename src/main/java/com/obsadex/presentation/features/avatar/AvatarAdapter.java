/*
 * Feeds a RecyclerView a fixed strip of avatar images and tracks which one is chosen. The
 * constructor builds every AvatarModel row up front, each with its drawable from AvatarResources
 * and none chosen. selectAvatar sets the chosen flag and redraws every row, and onBindViewHolder
 * turns that flag into the row's alpha. Row views are plain ImageViews created in code.
 */
package com.obsadex.presentation.features.avatar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obsadex.architecture.region.AvatarResources;
import com.obsadex.presentation.features.avatar.model.AvatarModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per avatar code 1 to 27 (the avatar table in use); row position = code - 1. The chosen
 * row is drawn opaque, the others dimmed.
 */
public final class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {
   private static final int AVATAR_COUNT = 27;
   private final Context context;
   private final List<AvatarModel> avatars;

   public AvatarAdapter(Context context) {
      super();
      this.context = context;
      this.avatars = new ArrayList<>(AVATAR_COUNT);
      for (int id = 1; id <= AVATAR_COUNT; id++) {
         // Drawables are looked up once here, not on each bind.
         this.avatars.add(new AvatarModel(id, AvatarResources.instance.getAvatarDrawable(id), false));
      }
   }

   /**
    * Marks only the row at position as chosen.
    */
   public final void selectAvatar(int position) {
      // A position outside 0 to 26, such as -1, matches no row and so clears every choice.
      for (int i = 0; i < this.avatars.size(); i++) {
         this.avatars.get(i).setChosen(i == position);
      }

      // Rebinds every row, since both the old and the new chosen row change alpha.
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.avatars.size();
   }

   /**
    * A row is a third of the list's width, so three avatars show at once.
    */
   @Override
   public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ImageView imageView = new ImageView(this.context);
      // Uses integer division: a 1000-px list gives 333-px rows. The row height fills the list.
      imageView.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() / 3, ViewGroup.LayoutParams.MATCH_PARENT));
      imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      return new AvatarViewHolder(imageView);
   }

   @Override
   public void onBindViewHolder(AvatarViewHolder holder, int position) {
      AvatarModel avatar = this.avatars.get(position);
      holder.imageView.setImageResource(avatar.getRes());
      holder.imageView.setAlpha(avatar.isChosen() ? 1f : 0.5f);
   }

   public static final class AvatarViewHolder extends RecyclerView.ViewHolder {
      private final ImageView imageView;

      public AvatarViewHolder(ImageView imageView) {
         super(imageView);
         this.imageView = imageView;
      }
   }
}
