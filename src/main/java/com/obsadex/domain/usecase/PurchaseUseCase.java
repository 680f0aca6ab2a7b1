/*
 * Sends a PurchaseModel to PurchaseDataSource.purchaseCoins and yields the
 * PostPurchaseResponseEntity stream that UseCase.execute schedules and tracks.
 */
package com.obsadex.domain.usecase;

import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.purchase.PurchaseDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.features.coins.model.PurchaseModel;

import io.reactivex.Observable;

public class PurchaseUseCase extends UseCase<PostPurchaseResponseEntity, PurchaseUseCase.PurchaseParams> {

    private final PurchaseDataSource coinRepository;

    PurchaseUseCase(PurchaseDataSource coinRepository, ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.coinRepository = coinRepository;
    }

    @Override
    Observable<PostPurchaseResponseEntity> buildUseCaseObservable(PurchaseParams params) {
        // params is not checked first, unlike in the slot, token and user use cases. Null params
        // throws NullPointerException here, inside execute, before any subscription is added to
        // the composite.
        return coinRepository.purchaseCoins(params.purchase);
    }

    public static final class PurchaseParams {

        private final PurchaseModel purchase;

        private PurchaseParams(PurchaseModel purchase) {

            this.purchase = purchase;
        }

        /**
         * Wraps the model by reference without copying it; a null model is stored as it is.
         */
        public static PurchaseParams create(PurchaseModel p) {
            return new PurchaseParams(p);
        }
    }
}
