/*
 * Binds each announcement to a row that shows its content text and a reformatted date.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to the typed create
 * and bind methods. The view holder keeps its two text views, so binding does not search the row
 * again. Dates are read with one SimpleDateFormat and printed with another, both made once per
 * adapter in the default locale.
 */
package com.obsadex.presentation.features.announcements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.announcements.entity.AnnouncementEntity;
import com.weedfarmtycoon.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class AnnouncementsAdapter extends RecyclerView.Adapter {
   private final SimpleDateFormat dateParser;
   private final SimpleDateFormat dateFormatter;
   private final Context context;
   /**
    * Stores the caller's list itself; the item count and binding read it directly.
    */
   private final List<AnnouncementEntity> announcements;

   @Override
   public int getItemCount() {
      return this.announcements.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because every holder comes from createAnnouncementViewHolder.
      this.bindAnnouncementViewHolder((AnnouncementsAdapter.AnnouncementViewHolder)holder, position);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createAnnouncementViewHolder(parent, viewType);
   }

   public void bindAnnouncementViewHolder(AnnouncementsAdapter.AnnouncementViewHolder holder, int position) {
      // The date parser's checked exception is rethrown unchecked
      try {
         Intrinsics.checkParameterIsNotNull(holder, "holder");
         TextView textView = holder.getContentView();
         Intrinsics.checkExpressionValueIsNotNull(textView, "holder.tv_content");
         textView.setText(this.announcements.get(position).getContent());
         textView = holder.getDateView();
         Intrinsics.checkExpressionValueIsNotNull(textView, "holder.tv_date");
         // The stored date must match the parser pattern, which is a date, a literal T and a time
         // to the second. The output is day, full month name and year in the default locale, and
         // text that does not match throws ParseException.
         textView.setText(this.dateFormatter.format(this.dateParser.parse(this.announcements.get(position).getDate())));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public AnnouncementsAdapter.AnnouncementViewHolder createAnnouncementViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // Inflated with attachToRoot false so RecyclerView attaches the row itself, while the parent
      // still supplies layout params.
      View view = LayoutInflater.from(this.context).inflate(R.layout.view_announcement, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…ouncement, parent, false)");
      return new AnnouncementsAdapter.AnnouncementViewHolder(view);
   }

   public AnnouncementsAdapter(Context context, List<AnnouncementEntity> announcements) {
      super();
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(announcements, "announcements");
      this.context = context;
      this.announcements = announcements;
      this.dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
      this.dateFormatter = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
   }

   /**
    * The cast to T is erased at run time, so any Throwable, checked or not, is thrown without
    * being declared; the RuntimeException return type lets callers write throw sneakyThrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
      private final TextView contentView;
      private final TextView dateView;

      public final TextView getContentView() {
         return this.contentView;
      }

      public final TextView getDateView() {
         return this.dateView;
      }

      public AnnouncementViewHolder(View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
         this.contentView = (TextView)view.findViewById(com.obsadex.R.id.tv_content);
         this.dateView = (TextView)view.findViewById(com.obsadex.R.id.tv_date);
      }
   }
}
