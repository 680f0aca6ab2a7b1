/*
 * Feeds a RecyclerView with one row per RankingModel, showing avatar, rank position, user name,
 * country flag and formatted score. Callers hand over data through updateRankings, setRankingList
 * or resetRankings. The RecyclerView then calls getItemCount, onCreateViewHolder and
 * onBindViewHolder, and the last two forward to inflateViewHolder and bindViewHolder. The list
 * field starts null, so one of the setters must run before the RecyclerView first asks for the
 * count, or the Kotlin intrinsics throw.
 */
package com.obsadex.presentation.features.ranking;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.obsadex.Resources;
import com.obsadex.architecture.region.AvatarResources;
import com.obsadex.architecture.region.RegionLookup;
import com.obsadex.presentation.features.ranking.model.RankingModel;
import com.weedfarmtycoon.R;

import java.util.List;

public final class RankingAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Null until first assigned, and every read below throws through the intrinsics while it is
     * null. Positions passed by the RecyclerView index straight into this list.
     */
    public List<RankingModel> rankingList;

    public RankingAdapter(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Replaces the list with the one from CollectionsKt.emptyList() and redraws every row.
     */
    public final void resetRankings() {
        rankingList = CollectionsKt.emptyList();
        notifyDataSetChanged();
    }

    /**
     * Fills one row from rankingList.get(position). The avatar id and the country string are
     * turned into drawable ids by the two lookup singletons. The row shows the model's own
     * position field, not the adapter index, so a model position of 3 is shown as "3".
     */
    public void bindViewHolder(RankingAdapter.RankingViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        if (rankingList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rankingList");
        }
        holder.getAvatarView().setImageResource(AvatarResources.instance.getAvatarDrawable(rankingList.get(position).getAvatarId()));
        TextView posView = holder.getPositionView();
        Intrinsics.checkExpressionValueIsNotNull(posView, "holder.tv_position");
        posView.setText(String.valueOf(rankingList.get(position).getPosition()));
        AppCompatTextView nameView = holder.getNameView();
        Intrinsics.checkExpressionValueIsNotNull(nameView, "holder.tv_name");
        nameView.setText(rankingList.get(position).getUserName());
        holder.getCountryView().setImageResource(RegionLookup.instance.getRegionFlag(rankingList.get(position).getCountry()));
        TextView scoreView = holder.getScoreView();
        Intrinsics.checkExpressionValueIsNotNull(scoreView, "holder.tv_score");
        // The score is passed as a format argument to the tv_ranking_score string, so that
        // resource decides how the number is displayed.
        scoreView.setText(context.getString(R.string.tv_ranking_score, rankingList.get(position).getScore()));
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the caller must trigger a redraw
     * itself; until then the RecyclerView works from the previous count.
     */
    public final void setRankingList(List<RankingModel> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        rankingList = list;
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public final void updateRankings(List<RankingModel> rankings) {
        Intrinsics.checkParameterIsNotNull(rankings, "rankings");
        rankingList = rankings;
        notifyDataSetChanged();
    }

    public RankingAdapter.RankingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false so that the RecyclerView adds the row itself while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_ranking_player, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…ng_player, parent, false)");
        return new RankingAdapter.RankingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        List<RankingModel> list = rankingList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rankingList");
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a RankingViewHolder.
        // viewType is ignored, so there is a single row type.
        bindViewHolder((RankingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Looks each child view up once when the row is created, so each bind reuses these references
     * instead of searching the layout again. The casts throw ClassCastException if
     * view_ranking_player uses other view types for these ids.
     */
    public final class RankingViewHolder extends RecyclerView.ViewHolder {

         private final AppCompatTextView nameView;
         private final TextView scoreView;
         private final ImageView avatarView;
         private final ImageView countryView;
         private final TextView positionView;

        public RankingViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            nameView = (AppCompatTextView) view.findViewById(Resources.Id.tv_name);
            scoreView = (TextView) view.findViewById(Resources.Id.tv_score);
            avatarView = (ImageView) view.findViewById(Resources.Id.iv_avatar);
            countryView = (ImageView) view.findViewById(Resources.Id.iv_country);
            positionView = (TextView) view.findViewById(Resources.Id.tv_position);
        }

        public final AppCompatTextView getNameView() {
            return this.nameView;
        }

        public final TextView getScoreView() {
            return this.scoreView;
        }

        public final ImageView getAvatarView() {
            return this.avatarView;
        }

        public final ImageView getCountryView() {
            return this.countryView;
        }

        public final TextView getPositionView() {
            return this.positionView;
        }
    }
}
