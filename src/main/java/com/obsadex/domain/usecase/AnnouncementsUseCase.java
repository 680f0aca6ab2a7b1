/*
 * Adapts an AnnouncementDataSource to the UseCase base, with a list of AnnouncementEntity as the
 * emitted type. Both executors are forwarded to the superclass, and building the observable just
 * returns the source's getAnnouncements stream.
 */
package com.obsadex.domain.usecase;

import com.obsadex.data.repository.announcements.entity.AnnouncementEntity;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.announcements.AnnouncementDataSource;

import io.reactivex.Observable;

import java.util.List;

public class AnnouncementsUseCase extends UseCase<List<AnnouncementEntity>, AnnouncementsUseCase.AnnouncementsParams> {

    private final AnnouncementDataSource announcementsRepository;

    AnnouncementsUseCase(final AnnouncementDataSource announcementsRepository, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.announcementsRepository = announcementsRepository;
    }

    @Override
    Observable<List<AnnouncementEntity>> buildUseCaseObservable(final AnnouncementsParams params) {
        // AnnouncementsParams has no fields, so the argument plays no part and every build makes
        // the same call on the source.
        return announcementsRepository.getAnnouncements();
    }
    static final class AnnouncementsParams {}
}
