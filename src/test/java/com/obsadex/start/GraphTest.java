/*
 * Checks the dependency graph the app builds by creating every screen and service and reading
 * their fields by reflection. checkInjected walks a class and its superclasses and asserts each
 * Navigator or use-case-typed field is non-null. It returns how many such fields were found, so a
 * screen with too few counts as a failure. The second test builds every use-case factory from
 * null-returning providers. It compares the object each factory's get() returns with the type
 * argument of the factory's first generic interface.
 */
package com.obsadex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.obsadex.ServerTest;
import com.obsadex.architecture.services.MyFirebaseInstanceIDService;
import com.obsadex.architecture.services.MyFirebaseMessagingService;
import com.obsadex.domain.usecase.*;
import com.obsadex.presentation.Navigator;
import com.obsadex.presentation.features.announcements.AnnouncementsActivity;
import com.obsadex.presentation.features.avatar.AvatarActivity;
import com.obsadex.presentation.features.coins.CoinsActivity;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.obsadex.presentation.features.dashboard.model.PocketModel;
import com.obsadex.presentation.features.gameroom.GameRoomActivity;
import com.obsadex.presentation.features.profile.ProfileActivity;
import com.obsadex.presentation.features.ranking.RankingActivity;
import com.obsadex.presentation.features.splash.SplashActivity;
import com.obsadex.presentation.model.UserModel;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import javax.inject.Provider;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 4: the graph ObsaDex builds fills every screen's and service's use cases and navigator in onCreate. */
public class GraphTest extends ServerTest {
    /** Asserts each use case / navigator field of {@code target} is set; returns how many there are. */
    private static int checkInjected(Object target) throws IllegalAccessException {
        int count = 0;
        // Walking up to Object counts fields declared in superclasses as well as the class itself.
        for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Fields are picked by their declared type: exactly Navigator, or any type whose
                // name lies in the use-case package.
                if (field.getType() == Navigator.class
                        || field.getType().getName().startsWith("com.obsadex.domain.usecase.")) {
                    // setAccessible lets private fields be read.
                    field.setAccessible(true);
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(target));
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void everyScreenAndServiceIsInjected() throws Exception {
        signIn("US");
        // One intent with a country and a pocket is copied for every screen, so each is created
        // with those extras present.
        Intent extras = new Intent().putExtra(UserModel.USER_COUNTRY, "US")
                .putExtra(PocketModel.POCKET, new PocketModel(100, 1f));
        Class<?>[] screens = {SplashActivity.class, DashboardActivity.class, ProfileActivity.class,
                AvatarActivity.class, AnnouncementsActivity.class, RankingActivity.class, CoinsActivity.class,
                GameRoomActivity.class};
        for (Class<?> screen : screens) {
            Object activity = Robolectric.buildActivity(screen.asSubclass(Activity.class),
                    new Intent(extras).setClass(RuntimeEnvironment.getApplication(), screen)).create().get();
            // The screen's simple name is the failure message, and two such fields is the least
            // each screen must hold.
            assertTrue(screen.getSimpleName(), checkInjected(activity) >= 2);
        }
        // This service holds exactly one injectable field, while the messaging service below is
        // only required to start.
        assertEquals(1, checkInjected(Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get()));
        Robolectric.buildService(MyFirebaseMessagingService.class).create(); // nothing to inject: it must start
    }

    /** Issue 24: each use case factory keeps the providers it is built with, so get() builds its use case. */
    @Test
    public void everyUseCaseFactoryBuildsItsUseCase() throws Exception {
        Class<?>[] factories = {AdsUseCaseFactory.class, AnnouncementsUseCaseFactory.class,
                DashboardUseCaseFactory.class, FortuneUseCaseFactory.class, BuyBtcUseCase_Factory.class,
                MachineInfoUseCaseFactory.class, MineUseCaseFactory.class, MaintainMinerUseCase_Factory.class,
                UpgradeMinerUseCase_Factory.class, BoostMinerUseCase_Factory.class, UpgradeMinerInstantlyUseCase_Factory.class,
                NewMineUseCase_Factory.class, PlaySlotMachineUseCase_Factory.class, PurchaseUseCase_Factory.class,
                LocalRankingUseCaseFactory.class, GlobalRankingUseCaseFactory.class, RankingUseCase_Factory.class,
                RewardUseCase_Factory.class, RegisterPushTokenUseCase_Factory.class, TokenUseCase_Factory.class,
                UserUseCase_Factory.class};
        // A provider that always returns null, enough for factories that just keep their providers
        // until get() is called.
        Provider<Object> none = () -> null;
        for (Class<?> factory : factories) {
            // The first public constructor is called with exactly three arguments; one taking a
            // different number would throw IllegalArgumentException.
            Object useCase = ((Provider<?>) factory.getConstructors()[0].newInstance(none, none, none)).get();
            // For a factory implementing Provider<X>, this reads X, the class its built use case
            // must have.
            Object type = ((ParameterizedType) factory.getGenericInterfaces()[0]).getActualTypeArguments()[0];
            assertSame(factory.getSimpleName(), type, useCase.getClass());
        }
    }
}
