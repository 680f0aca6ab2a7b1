/*
 * Static setters that each store one use-case object into one field of a given DashboardActivity,
 * ten setters for ten fields. Each writes the value as passed, with no null check and no other
 * effect. The setters can therefore run in any order, and a later call for the same field replaces
 * the earlier value. The target fields must be visible from this package for the assignments to
 * compile.
 */
package com.obsadex.presentation.features.dashboard;

import com.obsadex.domain.usecase.AdsUseCase;
import com.obsadex.domain.usecase.DashboardUseCase;
import com.obsadex.domain.usecase.FortuneUseCase;
import com.obsadex.domain.usecase.MineUseCase;
import com.obsadex.domain.usecase.MaintainMinerUseCase;
import com.obsadex.domain.usecase.UpgradeMinerUseCase;
import com.obsadex.domain.usecase.BoostMinerUseCase;
import com.obsadex.domain.usecase.UpgradeMinerInstantlyUseCase;
import com.obsadex.domain.usecase.NewMineUseCase;
import com.obsadex.domain.usecase.RewardUseCase;

/**
 * Holds no state of its own; every method works only on the activity passed in.
 */
public final class DashboardActivityFieldSetters {

    /**
     * Setter and field names match each other but not the use case type. For example, buyMiner
     * holds a NewMineUseCase.
     */
    public static void injectBoostMiner(DashboardActivity argument, BoostMinerUseCase value) {
        argument.boostMiner = value;
    }

    public static void injectMaintainMiner(DashboardActivity argument, MaintainMinerUseCase value) {
        argument.maintainMiner = value;
    }

    public static void injectOpenReward(DashboardActivity argument, RewardUseCase value) {
        argument.openReward = value;
    }

    public static void injectUpgradeMiner(DashboardActivity argument, UpgradeMinerUseCase value) {
        argument.upgradeMiner = value;
    }

    /**
     * Separate from injectUpgradeMiner: the two setters fill two different fields with two
     * different use case types.
     */
    public static void injectUpgradeMinerInstantly(DashboardActivity argument, UpgradeMinerInstantlyUseCase value) {
        argument.upgradeMinerInstantly = value;
    }

    public static void injectBuyMiner(DashboardActivity argument, NewMineUseCase value) {
        argument.buyMiner = value;
    }

    public static void injectGetAds(DashboardActivity argument, AdsUseCase value) {
        argument.getAds = value;
    }

    public static void injectGetDashboard(DashboardActivity argument, DashboardUseCase value) {
        argument.getDashboard = value;
    }

    public static void injectGetFortune(DashboardActivity argument, FortuneUseCase value) {
        argument.getFortune = value;
    }

    public static void injectGetMine(DashboardActivity argument, MineUseCase value) {
        argument.getMine = value;
    }
}
