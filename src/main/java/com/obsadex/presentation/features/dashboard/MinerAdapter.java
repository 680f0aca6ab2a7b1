/*
 * Feeds a RecyclerView with one tile per miner plus tiles for adding a miner, and passes taps on
 * either kind to a MinerActionListener. getItemCount and getItemViewType together decide how many
 * tiles there are and which positions hold miners. onCreateViewHolder builds the matching holder,
 * and onBindViewHolder fills it from the first state of each miner. That state's type picks which
 * overlays show and how bright the image is, and an upgrading miner also gets a progress value
 * from its start and end times. Add-miner tiles react to taps only while addMinerEnabled is true.
 */
package com.obsadex.presentation.features.dashboard;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.Resources;
import com.obsadex.architecture.region.AvatarResources;
import com.obsadex.presentation.features.dashboard.component.UpgradeTimerIndicatorView;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.StateModel;
import com.weedfarmtycoon.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class MinerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Single shared instance of the holder for the listener interface; its private constructor
     * means no other instance can be made.
     */
    public static final MinerAdapterCompanion Companion = new MinerAdapterCompanion();
    
    /**
     * View types returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; the holder casts in onBindViewHolder rely on both using these same values.
     */
    private static final int VIEW_TYPE_MINER = 0;
    private static final int VIEW_TYPE_ADD_MINER = 1;

    /**
     * Image opacity: full for working, boosting and upgrading miners, dimmed for stopped ones.
     */
    private static final float IMAGE_ALPHA_MAX = 1.0f;
    private static final float IMAGE_ALPHA_MIN = 0.2f;

    private final Context context;
    /**
     * Kept as the list passed in; positions below its size are miner tiles and every later
     * position is an add-miner tile.
     */
    private final List<MinerModel> miners;
    private final MinerAdapterCompanion.MinerActionListener listener;
    /**
     * Starts true and is read when an add-miner tile is tapped, not when it is bound, so a change
     * takes effect on tiles already on screen without rebinding.
     */
    private boolean addMinerEnabled;

    public MinerAdapter(Context context, List<MinerModel> miners, MinerAdapterCompanion.MinerActionListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(miners, "miners");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.context = context;
        this.miners = miners;
        this.listener = listener;
        addMinerEnabled = true;
    }

    /**
     * Returns the same list the adapter reads from, so changes made through it change what later
     * binds and taps read.
     */
    public final List<MinerModel> getMiners() {
        return this.miners;
    }

    public final void setAddMinerEnabled(boolean addMinerEnabled) {
        this.addMinerEnabled = addMinerEnabled;
    }

    @Override
    public int getItemCount() {
        // Fewer than 9 miners still fill 9 tiles, the rest being add-miner tiles: 3 miners give 9
        // items, positions 3 to 8 adding. Any count of 9 or more other than 24 gets one add tile
        // after the miners (10 miners give 11 items), while exactly 24 miners give 24 items and no
        // add tile.
        if (miners.size() >= 9) {
            if (miners.size() != 24) return (miners.size() + 1);
            else return miners.size();
        } else return 9;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the miner model at this position, not from the position itself.
        return this.miners.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the extra items counted in getItemCount: everything past the last miner is an
        // add-miner tile.
        if (position < miners.size()) return VIEW_TYPE_MINER;
        else return VIEW_TYPE_ADD_MINER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        switch (getItemViewType(position)) {
            case VIEW_TYPE_MINER:

                // The cast holds because onCreateViewHolder builds a MinerViewHolder for this same
                // view type.
                MinerViewHolder minerHolder = (MinerViewHolder) holder;

                // The listener reads the list at tap time with the position captured at bind time,
                // so it reports whichever miner then sits at that index.
                minerHolder.getMinerLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        MinerAdapter.this.listener.onMinerClicked(MinerAdapter.this.getMiners().get(position));
                    }
                });

                // Only the state at index 0 is used here and below; its level picks the drawable
                // and its power fills the text.
                minerHolder.getMinerImage().setImageResource(AvatarResources.instance.getMinerDrawable(miners.get(position).getStates().get(0).getLevel()));

                TextView effectivenessText = minerHolder.getEffectivenessText();
                Intrinsics.checkExpressionValueIsNotNull(effectivenessText, "holder.tv_effectiveness");
                effectivenessText.setText(context.getString(R.string.tv_miner_power, miners.get(position).getStates().get(0).getPower()));

                // The state type picks the overlays: work hides all three, stop shows only the
                // maintenance icon, boost shows only the boost badge with its multiplier, and
                // upgrade shows only the progress indicator. Any other type returns at once and
                // leaves the holder as it was.
                switch (miners.get(position).getStates().get(0).getType()) {
                    case "work": {
                        ImageView imageView = minerHolder.getMaintenanceImage();
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.iv_maintenance");
                        imageView.setVisibility(View.GONE);
                        RelativeLayout boostLayout = minerHolder.getBoostLayout();
                        Intrinsics.checkExpressionValueIsNotNull(boostLayout, "holder.rl_boost");
                        boostLayout.setVisibility(View.GONE);
                        UpgradeTimerIndicatorView indicator = minerHolder.getUpgradeIndicator();
                        Intrinsics.checkExpressionValueIsNotNull(indicator, "holder.view_upgrade_indicator");
                        indicator.setVisibility(View.GONE);
                        break;
                    }
                    // Returns instead of breaking, so the full-alpha reset after the switch is
                    // skipped for this case.
                    case "stop": {
                        UpgradeTimerIndicatorView indicator = minerHolder.getUpgradeIndicator();
                        Intrinsics.checkExpressionValueIsNotNull(indicator, "holder.view_upgrade_indicator");
                        indicator.setVisibility(View.GONE);
                        ImageView imageView = minerHolder.getMaintenanceImage();
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.iv_maintenance");
                        imageView.setVisibility(View.VISIBLE);
                        RelativeLayout boostLayout = minerHolder.getBoostLayout();
                        Intrinsics.checkExpressionValueIsNotNull(boostLayout, "holder.rl_boost");
                        boostLayout.setVisibility(View.GONE);
                        ImageView minerImage = minerHolder.getMinerImage();
                        Intrinsics.checkExpressionValueIsNotNull(minerImage, "holder.iv_miner");
                        minerImage.setAlpha(IMAGE_ALPHA_MIN);
                        // a stopped miner stays dimmed
                        return;
                    }
                    case "boost": {
                        UpgradeTimerIndicatorView indicator = minerHolder.getUpgradeIndicator();
                        Intrinsics.checkExpressionValueIsNotNull(indicator, "holder.view_upgrade_indicator");
                        indicator.setVisibility(View.GONE);
                        RelativeLayout boostLayout = minerHolder.getBoostLayout();
                        Intrinsics.checkExpressionValueIsNotNull(boostLayout, "holder.rl_boost");
                        boostLayout.setVisibility(View.VISIBLE);
                        ImageView imageView = minerHolder.getMaintenanceImage();
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.iv_maintenance");
                        imageView.setVisibility(View.GONE);
                        TextView boostText = minerHolder.getBoostText();
                        Intrinsics.checkExpressionValueIsNotNull(boostText, "holder.tv_boost");
                        boostText.setText(context.getString(R.string.tv_multiplier, miners.get(position).getStates().get(0).getMultiplier()));
                        break;
                    }
                    case "upgrade": {
                        // A new formatter is made on each bind, and both times are read as UTC.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                        try {
                            Date startDate = formatter.parse(miners.get(position).getStates().get(0).getStartTime());
                            Intrinsics.checkExpressionValueIsNotNull(startDate, "formatter.parse(miners[p\u2026ion].states[0].startTime)");
                            long startUnixTime = (startDate.getTime());
                            Date endDate = formatter.parse(miners.get(position).getStates().get(0).getEndTime());
                            Intrinsics.checkExpressionValueIsNotNull(endDate, "formatter.parse(miners[p\u2026ition].states[0].endTime)");
                            long endUnixTime = (endDate.getTime());
                            long currentTime = System.currentTimeMillis();
                            // Elapsed share of the upgrade window, scaled to 80: start 0 ms, end
                            // 100000 ms and now 25000 ms give 25000 * 80 / 100000 = 20. It is
                            // below 0 before the start and above 80 after the end, and the product
                            // is taken in long before the cast to int.
                            int progression = (int) ((currentTime - startUnixTime) * 80 / (endUnixTime - startUnixTime));
                            minerHolder.getUpgradeIndicator().setCurrentTime(progression);
                        } catch (ParseException e) {
                            // rethrown unchanged, without wrapping
                            throw MinerAdapter.<RuntimeException>sneakyThrow(e);
                        }
                        // The throw above skips these lines, so a parse failure leaves the
                        // overlays as they were.
                        UpgradeTimerIndicatorView indicator = minerHolder.getUpgradeIndicator();
                        Intrinsics.checkExpressionValueIsNotNull(indicator, "holder.view_upgrade_indicator");
                        indicator.setVisibility(View.VISIBLE);
                        ImageView imageView = minerHolder.getMaintenanceImage();
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.iv_maintenance");
                        imageView.setVisibility(View.GONE);
                        RelativeLayout boostLayout = minerHolder.getBoostLayout();
                        Intrinsics.checkExpressionValueIsNotNull(boostLayout, "holder.rl_boost");
                        boostLayout.setVisibility(View.GONE);
                        break;
                    }
                    default:
                        return;
                }

                // Reached only by work, boost and upgrade; since holders are reused, one that last
                // showed a stopped miner needs its alpha restored here.
                ImageView minerImage = minerHolder.getMinerImage();
                Intrinsics.checkExpressionValueIsNotNull(minerImage, "holder.iv_miner");
                minerImage.setAlpha(IMAGE_ALPHA_MAX);
                break;

            case VIEW_TYPE_ADD_MINER:

                // The cast holds because onCreateViewHolder builds an AddMinerViewHolder for this
                // view type.
                AddMinerViewHolder addMinerHolder = (AddMinerViewHolder) holder;

                // Add-miner tiles carry no position. Each one reports the same callback while adding
                // is enabled.
                addMinerHolder.getAddMinerLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        if (MinerAdapter.this.addMinerEnabled) MinerAdapter.this.listener.onAddMinerClicked();
                    }
                });
                break;

            default:

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        // Each view type gets its own layout, inflated with no parent view.
        switch (viewType) {
            case VIEW_TYPE_MINER: {
                View minerView = LayoutInflater.from(context).inflate(R.layout.view_miner, null);
                Intrinsics.checkExpressionValueIsNotNull(minerView, "LayoutInflater.from(cont\u2026.layout.view_miner, null)");
                return new MinerViewHolder(minerView);
            }
            case VIEW_TYPE_ADD_MINER: {
                View addMinerView = LayoutInflater.from(context).inflate(R.layout.view_miner_empty, null);
                Intrinsics.checkExpressionValueIsNotNull(addMinerView, "LayoutInflater.from(cont\u2026t.view_miner_empty, null)");
                return new AddMinerViewHolder(addMinerView);
            }
            default: {
                View minerView = LayoutInflater.from(context).inflate(R.layout.view_miner, null);
                Intrinsics.checkExpressionValueIsNotNull(minerView, "LayoutInflater.from(cont\u2026.layout.view_miner, null)");
                return new AddMinerViewHolder(minerView);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder for an add-miner tile; only its clickable layout is looked up.
     */
    public final class AddMinerViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout addMinerLayout;

        public AddMinerViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            addMinerLayout = view.findViewById(Resources.Id.cl_add_miner);
        }

        public final ConstraintLayout getAddMinerLayout() {
            return this.addMinerLayout;
        }
    }

    /**
     * Looks up each child view once when the holder is built, so binding does no lookups.
     */
    public final class MinerViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout minerLayout;
        private final ImageView minerImage;
        private final ImageView maintenanceImage;
        private final TextView effectivenessText;
        private final RelativeLayout boostLayout;
        private final TextView boostText;
        private final UpgradeTimerIndicatorView upgradeIndicator;

        public MinerViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            minerLayout = view.findViewById(Resources.Id.cl_miner);
            minerImage = view.findViewById(Resources.Id.iv_miner);
            maintenanceImage = view.findViewById(Resources.Id.iv_maintenance);
            effectivenessText = view.findViewById(Resources.Id.tv_effectiveness);
            boostLayout = view.findViewById(Resources.Id.rl_boost);
            boostText = view.findViewById(Resources.Id.tv_boost);
            upgradeIndicator = view.findViewById(Resources.Id.view_upgrade_indicator);
        }

        public final ConstraintLayout getMinerLayout() {
            return this.minerLayout;
        }

        public final ImageView getMinerImage() {
            return this.minerImage;
        }

        public final ImageView getMaintenanceImage() {
            return this.maintenanceImage;
        }

        public final TextView getEffectivenessText() {
            return this.effectivenessText;
        }

        public final RelativeLayout getBoostLayout() {
            return this.boostLayout;
        }

        public final TextView getBoostText() {
            return this.boostText;
        }

        public final UpgradeTimerIndicatorView getUpgradeIndicator() {
            return this.upgradeIndicator;
        }
    }

    /**
     * Holds only the listener interface and has no members of its own.
     */
    public static final class MinerAdapterCompanion {
        private MinerAdapterCompanion() {
        }

        /**
         * Called from view click handlers set in onBindViewHolder, one method for each tile kind.
         */
        public interface MinerActionListener {

            /**
             * On miner clicked.
             */
            void onMinerClicked(MinerModel miner);

            /**
             * On add miner clicked.
             */
            void onAddMinerClicked();
        }
    }
}
