/*
 * Shows a vertical list of announcements fetched through AnnouncementsUseCase, with a progress
 * view while loading and a placeholder when the result is empty. onCreate sets the layout, injects
 * the use case and builds the activity component, then starts loading, so injection must happen
 * before loadAnnouncements runs. The inner observer sends the emitted list to setupRecyclerView or
 * showPlaceholder, and hides the progress view on completion or error. Views are reached through
 * getCachedView, which keeps each id's view in a lazily created map.
 */
package com.obsadex.presentation.features.announcements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsadex.domain.usecase.AnnouncementsUseCase;
import com.obsadex.data.repository.announcements.entity.AnnouncementEntity;
import com.obsadex.presentation.BaseActivity;
import com.obsadex.presentation.di.component.ActivityComponent;
import com.obsadex.presentation.di.component.ActivityComponentImpl;
import com.weedfarmtycoon.R;

import java.util.HashMap;
import java.util.List;

public final class AnnouncementsActivity extends BaseActivity {
   public static final AnnouncementsActivity.Companion companion = new AnnouncementsActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Maps a view id to its found View; stays null until the first getCachedView call creates it.
    */
   private HashMap viewCache;
   /**
    * Set from outside by AnnouncementsActivityInjector; reading it before injection throws an
    * uninitialized-property exception.
    */
   public AnnouncementsUseCase announcementsUseCase;
   private ActivityComponent component;
   private AnnouncementsAdapter adapter;
   private LinearLayoutManager layoutManager;

   private final void loadAnnouncements() {
      // The progress view stays visible until the observer's onComplete or onError hides it;
      // onNext alone does not hide it.
      this.showProgress();
      AnnouncementsUseCase useCase = this.announcementsUseCase;
      if(useCase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("getAnnouncements");
      }

      // Results and errors arrive in AnnouncementsObserver, which updates this activity's views.
      useCase.execute(new AnnouncementsObserver(), null);
   }

   private final void setupBackButton() {
      ((ImageView)this.getCachedView(com.obsadex.R.id.btn_back)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AnnouncementsActivity.this.onBackPressed();
         }
      });
   }

   private final void initComponent() {
      ActivityComponent builtComponent = ActivityComponentImpl.builder().appComponent(this.getAppComponent()).activityModule(this.createActivityModule()).build();
      Intrinsics.checkExpressionValueIsNotNull(builtComponent, "DaggerDashComponent.buil…\n                .build()");
      this.component = builtComponent;
   }

   /**
    * Each call builds a fresh adapter over the given list and replaces any previous adapter and
    * layout manager on the list view.
    */
   private final void setupRecyclerView(List<AnnouncementEntity> announcements) {
      Context context = this;
      AnnouncementsAdapter announcementsAdapter = new AnnouncementsAdapter(context, announcements);
      this.adapter = announcementsAdapter;
      this.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
      RecyclerView recyclerView = (RecyclerView)this.getCachedView(com.obsadex.R.id.rv_announcements);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "this.rv_announcements");
      LinearLayoutManager manager = this.layoutManager;
      if(manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
      }

      recyclerView.setLayoutManager(manager);
      recyclerView = (RecyclerView)this.getCachedView(com.obsadex.R.id.rv_announcements);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "this.rv_announcements");
      announcementsAdapter = this.adapter;
      if(announcementsAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter(announcementsAdapter);
   }

   /**
    * Used for an empty result: the list is taken out of the layout (GONE) and the placeholder is
    * shown in its place.
    */
   private final void showPlaceholder() {
      RecyclerView recyclerView = (RecyclerView)this.getCachedView(com.obsadex.R.id.rv_announcements);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "this.rv_announcements");
      recyclerView.setVisibility(View.GONE);
      LinearLayout placeholder = (LinearLayout)this.getCachedView(com.obsadex.R.id.ll_placeholder);
      Intrinsics.checkExpressionValueIsNotNull(placeholder, "this.ll_placeholder");
      placeholder.setVisibility(View.VISIBLE);
   }

   private final void showProgress() {
      View progressView = this.getCachedView(com.obsadex.R.id.view_progress);
      Intrinsics.checkExpressionValueIsNotNull(progressView, "view_progress");
      progressView.setVisibility(View.VISIBLE);
   }

   private final void hideProgress() {
      View progressView = this.getCachedView(com.obsadex.R.id.view_progress);
      Intrinsics.checkExpressionValueIsNotNull(progressView, "view_progress");
      progressView.setVisibility(View.GONE);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // setContentView must come before any getCachedView call, because findViewById finds nothing
      // until the layout is inflated.
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_announcements);
      // Injection fills announcementsUseCase; it must precede loadAnnouncements, which throws if
      // the field is still unset.
      this.getAppComponent().inject(this);
      this.initComponent();
      this.loadAnnouncements();
      this.setupBackButton();
   }

   @Override
   public void onBackPressed() {
      // Lets the platform finish the screen, then swaps the default exit transition for the
      // right-swipe animation pair.
      super.onBackPressed();
      this.navigateBack();
      this.overridePendingTransition(R.anim.swipe_right_enter, R.anim.swipe_right_exit);
   }

   @Override
   public View getCachedView(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      // A miss and a stored null look the same here, so an id with no matching view is looked up
      // again on every call; a found view is searched for once and then reused.
      if(this.viewCache.get(Integer.valueOf(viewId)) == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      } else {
         view = (View)this.viewCache.get(Integer.valueOf(viewId));
      }

      return view;
   }

   /**
    * These static helpers give outside callers access to the private view methods.
    */
   public static final void showAnnouncementsOf(AnnouncementsActivity activity, List announcements) {
      activity.setupRecyclerView(announcements);
   }

   public static final void showPlaceholderOf(AnnouncementsActivity activity) {
      activity.showPlaceholder();
   }

   public static final void hideProgressOf(AnnouncementsActivity activity) {
      activity.hideProgress();
   }

   public static final class Companion {
      public final Intent createIntent(Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         return new Intent(context, AnnouncementsActivity.class);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * An inner class, so its callbacks act directly on the enclosing activity's views.
    */
   private final class AnnouncementsObserver extends io.reactivex.observers.DisposableObserver {
      @Override
      public void onError(Throwable e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         e.printStackTrace();
         String message = e.getMessage();
         // An error without a message still hides the progress view but shows the user nothing.
         if(message != null) {
            AnnouncementsActivity.this.showError(message);
         }
         AnnouncementsActivity.this.hideProgress();

      }

      @Override
      public void onNext(Object t) {
         // The emitted item is cast to a list of announcements; any other type throws
         // ClassCastException here.
         this.onAnnouncementsLoaded((List)t);
      }

      public void onAnnouncementsLoaded(List<AnnouncementEntity> announcements) {
         Intrinsics.checkParameterIsNotNull(announcements, "announcements");
         // An empty list shows the placeholder and leaves the list view untouched; three items
         // fill the list with three rows.
         if(!announcements.isEmpty()) {
            AnnouncementsActivity.this.setupRecyclerView(announcements);
         } else {
            AnnouncementsActivity.this.showPlaceholder();
         }

      }

      @Override
      public void onComplete() {
         AnnouncementsActivity.this.hideProgress();
      }

   }
}
