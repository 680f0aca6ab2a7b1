/*
 * Lets the user pick an avatar from a horizontal, snapping carousel and saves the choice on
 * leaving. The starting avatar number comes from the intent, 25 if absent; avatar numbers start at
 * 1 while adapter positions start at 0, so the code adds or subtracts one between them. The choose
 * button marks the item near the center as selected, stores its number in selectedAvatar and sets
 * it as the activity result. onBackPressed then saves that number through UserUseCase, but only if
 * choose was pressed. onCreate must read the intent before setupRecyclerView, which uses
 * selectedAvatar for the first selection and scroll.
 */
package com.obsadex.presentation.features.avatar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsadex.domain.usecase.UserUseCase;
import com.obsadex.presentation.BaseActivity;
import com.obsadex.presentation.di.component.ActivityComponent;
import com.obsadex.presentation.di.component.ActivityComponentImpl;
import com.obsadex.presentation.features.avatar.component.CenterZoomLayoutManager;
import com.obsadex.presentation.model.UserModel;
import com.weedfarmtycoon.R;

import java.util.HashMap;

public final class AvatarActivity extends BaseActivity {
   public static final AvatarActivity.Companion companion = new AvatarActivity.Companion((DefaultConstructorMarker)null);
   private HashMap viewCache;
   public UserUseCase editUserUseCase;
   private ActivityComponent component;
   private AvatarAdapter adapter;
   private CenterZoomLayoutManager layoutManager;
   /**
    * A 1-based avatar number; the constructor and readAvatarFromIntent both default it to 25.
    */
   private int selectedAvatar;
   /**
    * Set by the choose button; it gates the save in onBackPressed.
    */
   private boolean choosePressed;

   private final void readAvatarFromIntent() {
      this.selectedAvatar = this.getIntent().getIntExtra(UserModel.Companion.getUSER_AVATAR(), 25);
   }

   private final void setupListeners() {
      ((ImageView)this.getCachedView(com.obsadex.R.id.iv_back_button)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AvatarActivity.this.onBackPressed();
         }
      });
      ((RelativeLayout)this.getCachedView(com.obsadex.R.id.btn_choose)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            choosePressed = true;
            int firstVisible = AvatarActivity.layoutManagerOf(AvatarActivity.this).findFirstVisibleItemPosition();
            int lastVisible = AvatarActivity.layoutManagerOf(AvatarActivity.this).findLastVisibleItemPosition();
            int resultAvatar;
            // One visible item, or the first two items at the start of the list, means the first
            // visible item is the centered one; otherwise the item after it is. For example, with
            // positions 4 to 6 visible, position 5 is selected and avatar 6 is returned.
            if(firstVisible == lastVisible || firstVisible == 0 && lastVisible == 1) {
               AvatarActivity.adapterOf(AvatarActivity.this).selectAvatar(firstVisible);
               resultAvatar = firstVisible + 1;
            } else {
               AvatarActivity.adapterOf(AvatarActivity.this).selectAvatar(firstVisible + 1);
               resultAvatar = firstVisible + 2;
            }

            // The chosen avatar is the one saved when leaving the screen
            selectedAvatar = resultAvatar;
            ((RecyclerView)AvatarActivity.this.getCachedView(com.obsadex.R.id.rv_avatars)).scrollBy(1, 0);
            Intent resultIntent = new Intent();
            // The caller reads the chosen number from this extra; it is set again on each press,
            // so the last press wins.
            resultIntent.putExtra("result_avatar_code", resultAvatar);
            AvatarActivity.this.setResult(Activity.RESULT_OK, resultIntent);
         }
      });
   }

   private final void setupRecyclerView() {
      (new LinearSnapHelper()).attachToRecyclerView((RecyclerView)this.getCachedView(com.obsadex.R.id.rv_avatars));
      Context context = this;
      AvatarAdapter avatarAdapter = new AvatarAdapter(context);
      this.adapter = avatarAdapter;
      this.layoutManager = new CenterZoomLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
      RecyclerView recyclerView = (RecyclerView)this.getCachedView(com.obsadex.R.id.rv_avatars);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "this.rv_avatars");
      CenterZoomLayoutManager manager = this.layoutManager;
      if(manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
      }

      recyclerView.setLayoutManager(manager);
      recyclerView = (RecyclerView)this.getCachedView(com.obsadex.R.id.rv_avatars);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "this.rv_avatars");
      avatarAdapter = this.adapter;
      if(avatarAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter(avatarAdapter);
      avatarAdapter = this.adapter;
      if(avatarAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      // Marks the starting avatar; with the default 25 this is position 24.
      avatarAdapter.selectAvatar(this.selectedAvatar - 1);
      (new Handler()).postDelayed(new Runnable() {
         @Override
         public final void run() {
            ((RecyclerView)AvatarActivity.this.getCachedView(com.obsadex.R.id.rv_avatars)).scrollToPosition(AvatarActivity.selectedAvatarOf(AvatarActivity.this) - 2);
            ((RecyclerView)AvatarActivity.this.getCachedView(com.obsadex.R.id.rv_avatars)).smoothScrollToPosition(AvatarActivity.selectedAvatarOf(AvatarActivity.this) - 1);
         }
      }, 50L);
   }

   private final void initComponent() {
      ActivityComponent builtComponent = ActivityComponentImpl.builder().appComponent(this.getAppComponent()).activityModule(this.createActivityModule()).build();
      Intrinsics.checkExpressionValueIsNotNull(builtComponent, "DaggerDashComponent.buil…\n                .build()");
      this.component = builtComponent;
   }

   private final void saveAvatar() {
      UserUseCase useCase = this.editUserUseCase;
      if(useCase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editUser");
      }

      // The model carries selectedAvatar; AvatarObserver ignores the result and only prints
      // errors.
      useCase.execute(new AvatarActivity.AvatarObserver(), UserUseCase.UserParams.create(new UserModel(null, this.selectedAvatar, null, null, 13, null)));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_avatar);
      // Injection fills editUserUseCase, which saveAvatar reads later; saving without it throws.
      this.getAppComponent().inject(this);
      this.initComponent();
      this.readAvatarFromIntent();
      this.setupListeners();
      this.setupRecyclerView();
   }

   @Override
   public View getCachedView(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      // Null entries are looked up again on each call, so an id with no view is never cached.
      if(this.viewCache.get(Integer.valueOf(viewId)) == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      } else {
         view = (View)this.viewCache.get(Integer.valueOf(viewId));
      }

      return view;
   }

   /**
    * These static accessors let the anonymous listeners and the delayed runnable read private
    * state; the layout manager and adapter accessors throw if the field is still unset.
    */
   public static final CenterZoomLayoutManager layoutManagerOf(AvatarActivity activity) {
      CenterZoomLayoutManager manager = activity.layoutManager;
      if(manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
      }

      return manager;
   }

   public static final void setChoosePressedOf(AvatarActivity activity, boolean pressed) {
      activity.choosePressed = pressed;
   }

   public static final AvatarAdapter adapterOf(AvatarActivity activity) {
      AvatarAdapter avatarAdapter = activity.adapter;
      if(avatarAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return avatarAdapter;
   }

   public static final int selectedAvatarOf(AvatarActivity activity) {
      return activity.selectedAvatar;
   }

   @Override
   public void onBackPressed() {
      // The save is started before super finishes the activity, and only after a choose press, so
      // backing out without choosing sends nothing.
      if(this.choosePressed) {
         this.saveAvatar();
      }

      super.onBackPressed();
   }

   public AvatarActivity() {
      super();
      this.selectedAvatar = 25;
   }

   public static final class Companion {
      public final Intent createIntent(Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         return new Intent(context, AvatarActivity.class);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   private final class AvatarObserver extends io.reactivex.observers.DisposableObserver {
      @Override
      public void onError(Throwable e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         // Errors are only printed; the user is not told that saving failed.
         e.printStackTrace();
      }

      @Override
      public void onNext(Object t) {
         this.onAvatarSaved((UserModel)t);
      }

      /**
       * Nothing is done with the saved user.
       */
      public void onAvatarSaved(UserModel t) {
         Intrinsics.checkParameterIsNotNull(t, "t");
      }

      @Override
      public void onComplete() {
      }

   }
}
