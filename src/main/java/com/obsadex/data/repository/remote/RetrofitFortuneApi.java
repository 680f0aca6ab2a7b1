/*
 * Implements the fortune endpoints by building a Retrofit client at construction and wrapping each
 * call in an Observable that checks connectivity and turns HTTP results into the app's error
 * types. The constructor chooses interceptors by whether a token is stored, then assigns the
 * retrofit field that both request methods use to create the real endpoint proxy. Each method
 * subscribes to that inner call itself and relays its outcome through the outer emitter: a 2xx
 * response is emitted then completed, a 400 becomes a BMTError, any other status a
 * ServerConnectionError, and no network or a setup exception a NetworkConnectionException.
 */
package com.obsadex.data.repository.remote;

import android.content.Context;
import android.preference.PreferenceManager;

import retrofit2.converter.gson.GsonConverterFactory;
import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.presentation.features.dashboard.model.FortuneModel;
import com.obsadex.presentation.features.dashboard.model.RewardModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The request methods call retrofit.create(FortuneApi.class), not this class, so the outer
 * Observable and the inner HTTP call are separate streams.
 */
public final class RetrofitFortuneApi extends BaseNetworkClient implements FortuneApi {
  private final Context context;

  public RetrofitFortuneApi(Context context) {
    super(context);
    this.context = context;
    Retrofit.Builder retrofitBuilder;
    OkHttpClient.Builder clientBuilder;
    Interceptor interceptor;
    // A stored token adds an interceptor built from that token
    if (PreferenceManager.getDefaultSharedPreferences(this.context).contains("preference_bmt_token")) {
      // The logging interceptor is added here and the auth interceptor is appended below, so this
      // client carries both.
      retrofitBuilder = new Retrofit.Builder()
          .baseUrl(serverUrl("https://backend.example"))
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create());
      clientBuilder = createClientBuilder()
          .addInterceptor(createLoggingInterceptor());
      // The token is read once here, so a later change needs a new instance.
      interceptor = createAuthInterceptor(PreferenceManager.getDefaultSharedPreferences(this.context).getString("preference_bmt_token", ""));
    } else {
      retrofitBuilder = new Retrofit.Builder()
          .baseUrl(serverUrl("https://backend.example"))
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create());
      // Without a token, logging is the only interceptor, added below.
      clientBuilder = createClientBuilder();
      interceptor = createLoggingInterceptor();
    }
    // Both branches share this tail: the chosen interceptor goes last and the finished client is
    // bound to the Retrofit instance.
    retrofit = retrofitBuilder
        .client(clientBuilder
            .addInterceptor(interceptor).build()).build();
  }

  @Override
  public Observable<Response<FortuneModel>> requestFortune() {
    return Observable.create(new ObservableOnSubscribe<Response<FortuneModel>>() {
  @Override
  public final void subscribe(ObservableEmitter<Response<FortuneModel>> emitter) {
    // Checked on each subscription, so resubscribing tests connectivity again.
    if (RetrofitFortuneApi.this.isNetworkAvailable()) {
      try {
        // setDisposable links the inner subscription to the emitter, so disposing the outer
        // Observable also cancels the HTTP call. The inner subscriber ignores items and only
        // prints errors, since every result reaches the caller through the emitter.
        retrofit.create(FortuneApi.class).requestFortune()
            .doOnSubscribe(emitter::setDisposable)
            .doOnNext(new Consumer<Response<FortuneModel>>() {
          @Override
          public final void accept(Response<FortuneModel> it) throws IOException {
            if (it.isSuccessful()) {
              if (!emitter.isDisposed()) {
                // Each emit is guarded because the outer subscriber may have disposed while the
                // request was in flight.
                emitter.onNext(it);
              }
              if (!emitter.isDisposed()) {
                // After onComplete the emitter reports disposed, so the later doOnComplete relay
                // skips its call.
                emitter.onComplete();
              }
            } else if (it.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
              if (!emitter.isDisposed()) {
                // Any status that is neither 2xx nor 400, for example 401 or 500, maps to
                // ServerConnectionError and discards the body.
                emitter.onError(new ServerConnectionError());
              }
            } else {
              // 400 carries the server's error message in the body
              if (!emitter.isDisposed()) {
                ResponseBody errorBody;
                // Reading the error body can throw IOException, which leaves accept, fails the
                // inner stream and reaches the doOnError relay below. A missing body gives a
                // BMTError with a null message.
                emitter.onError(new BMTError((errorBody = it.errorBody()) != null ? errorBody.string() : null));
              }
            }
          }
        })
            .doOnError(new Consumer<Throwable>() {
          @Override
          public final void accept(Throwable it) {
            if (!emitter.isDisposed()) {
              // Forwards transport failures and exceptions thrown in accept unchanged to the outer
              // subscriber.
              emitter.onError(it);
            }
          }
        })
            .doOnComplete(new Action() {
          @Override
          public final void run() {
            if (!emitter.isDisposed()) {
              // Once the 2xx or error paths have terminated the emitter, this guard skips the
              // call, so no completion follows an error.
              emitter.onComplete();
            }
          }
        })
            .subscribe(it -> { }, it -> it.printStackTrace());
      } catch (Exception exception) {
        // Catches only exceptions thrown while building or subscribing to the inner call; failures
        // during the request arrive through doOnError.
        exception.printStackTrace();
        if (!emitter.isDisposed()) {
          // The exception itself is wrapped, so it reaches the caller as the cause.
          emitter.onError(new NetworkConnectionException(exception));
        }
      }
    } else if (!emitter.isDisposed()) {
      // Offline fails at once with no cause and without creating any request.
      emitter.onError(new NetworkConnectionException());
    }
  }
});
  }

  @Override
  public Observable<Response<RewardModel>> openReward() {
    // Repeats requestFortune step for step against the reward POST endpoint, so any change to the
    // error mapping has to be made in both.
    return Observable.create(new ObservableOnSubscribe<Response<RewardModel>>() {
  @Override
  public final void subscribe(ObservableEmitter<Response<RewardModel>> emitter) {
    if (RetrofitFortuneApi.this.isNetworkAvailable()) {
      try {
        // As in requestFortune, disposing the outer Observable cancels this POST through
        // setDisposable.
        retrofit.create(FortuneApi.class).openReward()
            .doOnSubscribe(emitter::setDisposable)
            .doOnNext(new Consumer<Response<RewardModel>>() {
          @Override
          public final void accept(Response<RewardModel> it) throws IOException {
            if (it.isSuccessful()) {
              if (!emitter.isDisposed()) {
                emitter.onNext(it);
              }
              if (!emitter.isDisposed()) {
                emitter.onComplete();
              }
            } else if (it.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
              if (!emitter.isDisposed()) {
                emitter.onError(new ServerConnectionError());
              }
            } else {
              // 400 carries the server's error message in the body
              if (!emitter.isDisposed()) {
                ResponseBody errorBody;
                // Same 400 handling as the fortune call: the error body text becomes the BMTError
                // message.
                emitter.onError(new BMTError((errorBody = it.errorBody()) != null ? errorBody.string() : null));
              }
            }
          }
        })
            .doOnError(new Consumer<Throwable>() {
          @Override
          public final void accept(Throwable it) {
            if (!emitter.isDisposed()) {
              emitter.onError(it);
            }
          }
        })
            .doOnComplete(new Action() {
          @Override
          public final void run() {
            if (!emitter.isDisposed()) {
              emitter.onComplete();
            }
          }
        })
            .subscribe(it -> { }, it -> it.printStackTrace());
      } catch (Exception exception) {
        // Setup failures here are wrapped just as in the fortune call.
        exception.printStackTrace();
        if (!emitter.isDisposed()) {
          emitter.onError(new NetworkConnectionException(exception));
        }
      }
    } else if (!emitter.isDisposed()) {
      // The offline case for the reward call, the same as the fortune path.
      emitter.onError(new NetworkConnectionException());
    }
  }
});
  }
}
