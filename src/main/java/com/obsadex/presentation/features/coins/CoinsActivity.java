/*
 * Runs a coin shop screen on top of the Play Store in-app billing service. onCreate binds the
 * service, and once it connects, queryProducts fetches details for a fixed set of product ids on a
 * worker thread and shows them in a two-column grid sorted by price. Tapping a product asks the
 * service for a buy intent and launches it. A successful result is parsed, saved under
 * preference_last_purchase and posted through postPurchase. When the post succeeds, the purchase
 * is consumed on a worker thread, the saved copy is removed, and the activity finishes with the
 * server response. billingService is shared between the UI thread and these worker threads; it is
 * null until the connection is made and again after it drops.
 */
package com.obsadex.presentation.features.coins;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.android.vending.billing.IInAppBillingService;
import com.obsadex.Resources;
import com.obsadex.domain.usecase.PurchaseUseCase;
import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.error.ErrorResult;
import com.obsadex.error.ExceptionResult;
import com.obsadex.presentation.BaseActivity;
import com.obsadex.presentation.di.component.ActivityComponentImpl;
import com.obsadex.presentation.di.component.ActivityComponent;
import com.obsadex.presentation.errors.ErrorMessages;
import com.obsadex.presentation.features.coins.decoration.SpacingItemDecoration;
import com.obsadex.presentation.features.coins.model.ProductModel;
import com.obsadex.presentation.features.coins.model.PurchaseModel;
import com.google.gson.Gson;
import com.weedfarmtycoon.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CoinsActivity extends BaseActivity implements ProductAdapter.Companion.OnProductClickedListener {

  /**
   * Connection callbacks arrive on the main thread, and products are queried only after the binder
   * is wrapped, because queryProducts reads billingService.
   */
  private final ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceDisconnected(ComponentName name) {
      // Clearing this makes unbindBillingService skip the unbind, since it only unbinds while
      // billingService is non-null.
      CoinsActivity.this.billingService = null;
      hideProgressView();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      CoinsActivity.this.billingService = IInAppBillingService.Stub.asInterface(service);
      hideProgressView();
      queryProducts();
    }
  };
  /**
   * Created lazily and filled by _$_findCachedViewById, mapping each view id to its View.
   */
  private HashMap _$_findViewCache;
  /**
   * Set from outside through CoinsActivityInjector; onActivityResult uses it to post a confirmed
   * purchase.
   */
  public PurchaseUseCase postPurchase;

  private ActivityComponent daggerComponent;
  /**
   * Null until onServiceConnected and again after onServiceDisconnected; it is read from the
   * worker threads in queryProducts and consumePurchase.
   */
  private IInAppBillingService billingService;
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  @Override
  public void onBackPressed() {
    // The back arrow also routes here, so both ways out play the same swipe-right transition.
    this.navigateBack();
    this.overridePendingTransition(R.anim.swipe_right_enter, R.anim.swipe_right_exit);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The order matters. The layout must exist before views are looked up, and the progress view
    // stays visible until onServiceConnected hides it.
    this.setContentView(R.layout.activity_coins);
    this.getAppComponent().inject(this);
    this.injectDependencies();
    this.showProgressView();
    this.initViews();
    this.setupBackButton();
    // Binding comes last; the connection callback then hides the progress view and loads the
    // products.
    this.bindBillingService();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    this.unbindBillingService();
  }

  private final void injectDependencies() {
    ActivityComponent component = ActivityComponentImpl.builder().appComponent(this.getAppComponent()).activityModule(this.createActivityModule()).build();
    this.daggerComponent = component;
  }

  private final void launchBuyIntent(Bundle buyIntentBundle) throws IntentSender.SendIntentException {
    // BUY_INTENT holds the PendingIntent from getBuyIntent. Its sender starts the store purchase
    // flow, and 1031 is the request code that onActivityResult checks for.
    Parcelable buyIntent = buyIntentBundle.getParcelable("BUY_INTENT");
    this.startIntentSenderForResult(((PendingIntent) buyIntent).getIntentSender(), 1031, new Intent(), 0, 0, 0);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if(requestCode == 1031) {
      data.getIntExtra("RESPONSE_CODE", 0);
      String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
      data.getStringExtra("INAPP_DATA_SIGNATURE");
      // -1 is Activity.RESULT_OK, so a cancelled or failed flow saves and posts nothing.
      if(resultCode == -1) {
        PurchaseModel purchaseModel = new Gson().fromJson(purchaseData, new PurchaseResultTypeToken().getType());
        // The purchase is saved before it is posted. If it is never consumed, onProductClicked can
        // find it later and consume it.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("preference_last_purchase", new Gson().toJson(purchaseModel)).apply();
        // PurchaseSubscriber consumes this purchase once the post returns a response.
        this.postPurchase.execute(new CoinsActivity.PurchaseSubscriber(purchaseModel), PurchaseUseCase.PurchaseParams.create(purchaseModel));
      }
    }

  }

  private final void showError(ErrorResult errorResult) {
    // Maps the wrapped exception to user-facing text and shows it through the showError overload
    // that takes a message.
    this.showError(ErrorMessages.INSTANCE.messageFor(this, errorResult.getException()));
  }

  private final void finishWithPurchase(PostPurchaseResponseEntity response) {
    Intent intent = new Intent();
    // The response goes back under the entity's shared key, so the caller can read it from the
    // result Intent.
    intent.putExtra(PostPurchaseResponseEntity.Companion.getPOST_PURCHASE_RES_ENTITY(), (Parcelable) response);
    this.setResult(-1, intent);
    this.finish();
  }

  private final void consumePurchase(final PurchaseModel purchase, final PostPurchaseResponseEntity response) {
    Thread thread = new Thread(new Runnable() {
      @Override
      public final void run() {
        try {
          // The billing call blocks, so it runs off the UI thread. Only a response of 0, meaning
          // success, clears the saved purchase.
          IInAppBillingService service = CoinsActivity.this.billingService;
          if(service.consumePurchase(3, CoinsActivity.this.getPackageName(), purchase.getPurchaseToken()) == 0) {
            CoinsActivity.this.runOnUiThread(new Runnable() {
              @Override
              public final void run() {
                // Once the saved purchase is removed, a later missing buy intent shows the
                // unavailable toast instead of consuming again.
                PreferenceManager.getDefaultSharedPreferences(CoinsActivity.this).edit().remove("preference_last_purchase").apply();
                // response is null when onProductClicked consumes a leftover purchase; in that
                // case the screen stays open.
                if(response != null) {
                  CoinsActivity.this.finishWithPurchase(response);
                }
              }
            });
          }
        } catch (Throwable thrown) {
          // Any failure, including a RemoteException, leaves the worker thread unchecked.
          throw rethrow(thrown);
        }
      }
    });
    thread.start();
  }

  private final void showProducts(List<ProductModel> productModeList) {
    // sortByPrice drains the list it is given, so only the returned list is used after this.
    List<ProductModel> sortedProducts = this.sortByPrice(productModeList);
    ProductAdapter adapter = new ProductAdapter(this, this);
    adapter.setProducts(sortedProducts);
    // Two columns per row, with SpacingItemDecoration adding a spacing value of 16 around each
    // item.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
    RecyclerView productsView = (RecyclerView)this._$_findCachedViewById(Resources.Id.rv_products);
    productsView.setLayoutManager(layoutManager);
    productsView = (RecyclerView)this._$_findCachedViewById(Resources.Id.rv_products);
    productsView.setAdapter(adapter);
    ((RecyclerView)this._$_findCachedViewById(Resources.Id.rv_products)).addItemDecoration(new SpacingItemDecoration(16));
  }

  // Repeatedly moves the cheapest product into the result; empties the given list.
  private final List<ProductModel> sortByPrice(List<ProductModel> list) {
    List<ProductModel> sorted = new ArrayList<>();

    // Example with prices in micros 3, 1, 2: the first pass picks 1, then 2, then 3, giving 1, 2,
    // 3. Because only a strictly lower price replaces the candidate, equal prices keep their
    // original order. The work grows with the square of the list size.
    while(!list.isEmpty()) {
      ProductModel cheapest = list.get(0);

      for(ProductModel product : list) {
        if(product.getPriceAmountMicros() < cheapest.getPriceAmountMicros()) {
          cheapest = product;
        }
      }

      sorted.add(cheapest);
      list.remove(cheapest);
    }

    return sorted;
  }

  private final void initViews() {
    this.showPocketCoins();
  }

  private final void showPocketCoins() {
    // pocket_coins comes from the launching Intent and is 0 when the caller did not pass it.
    int pocketCoins = this.getIntent().getIntExtra("pocket_coins", 0);
    TextView quantityView = (TextView)this._$_findCachedViewById(Resources.Id.tv_coins_quantity);
    quantityView.setText(String.valueOf(pocketCoins));
  }

  private final void setupBackButton() {
    ((ImageView)this._$_findCachedViewById(Resources.Id.iv_back_button)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        CoinsActivity.this.onBackPressed();
      }
    });
  }

  private final void queryProducts() {
    ArrayList<String> skuList = new ArrayList<>();
    skuList.add("90coins");
    skuList.add("500coins");
    skuList.add("1200coins");
    skuList.add("2500coins");
    skuList.add("6500coins");
    skuList.add("14000coins");
    final Bundle skuBundle = new Bundle();
    // The fixed ids go under ITEM_ID_LIST, the key that getSkuDetails reads.
    skuBundle.putStringArrayList("ITEM_ID_LIST", skuList);
    Thread thread = new Thread(new Runnable() {
      @Override
      public final void run() {
        try {
          IInAppBillingService service = CoinsActivity.this.billingService;
          // This is a blocking remote call, hence the worker thread; it uses API version 3 and the
          // inapp item type.
          Bundle skuDetails = service.getSkuDetails(3, CoinsActivity.this.getPackageName(), "inapp", skuBundle);
          // On any non-zero response, no products are shown and no error is reported.
          if(skuDetails.getInt("RESPONSE_CODE") == 0) {
            ArrayList<String> detailsList = skuDetails.getStringArrayList("DETAILS_LIST");
            final List<ProductModel> products = new ArrayList<>();
            for(String details : detailsList) {
              // Each entry is one JSON object, parsed on its own into a ProductModel.
              ProductModel product = new Gson().fromJson(details, new ProductListTypeToken().getType());
              products.add(product);
            }
            // Views may only be touched on the UI thread, so the parsed list is handed back
            // through runOnUiThread.
            CoinsActivity.this.runOnUiThread(new Runnable() {
              @Override
              public final void run() {
                CoinsActivity.this.hideProgressView();
                CoinsActivity.this.showProducts(products);
              }
            });
          }
        } catch (DeadObjectException e) {
          // A dead service connection is only logged, and the grid stays empty; other failures
          // escape unchecked.
          e.printStackTrace();
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }
    });
    thread.start();
  }

  private final PurchaseModel getLastPurchase() {
    // Reads the JSON that onActivityResult saved; onProductClicked checks that the key exists
    // before calling this.
    PurchaseModel lastPurchase = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(this).getString("preference_last_purchase", ""), new PurchaseTypeToken().getType());
    return lastPurchase;
  }

  private final void showItemUnavailableToast() {
    // 1 is Toast.LENGTH_LONG.
    Toast toast = Toast.makeText(this, this.getString(R.string.toast_item_unavailable), 1);
    toast.show();
  }

  private final void bindBillingService() {
    // The explicit action together with the package limits the bind to the Play Store billing
    // service. Flag 1 is BIND_AUTO_CREATE, which starts the service if it is not running.
    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
    intent.setPackage("com.android.vending");
    this.bindService(intent, this.serviceConnection, 1);
  }

  private final void unbindBillingService() {
    if(this.billingService != null) {
      this.unbindService(this.serviceConnection);
    }

  }

  private final void showProgressView() {
    View progressView = this._$_findCachedViewById(Resources.Id.view_progress);
    // 0 is View.VISIBLE.
    progressView.setVisibility(0);
  }

  private final void hideProgressView() {
    View progressView = this._$_findCachedViewById(Resources.Id.view_progress);
    // 8 is View.GONE, so the view also stops taking space.
    progressView.setVisibility(8);
  }

  @Override
  public void onProductClicked(ProductModel productModel) {
    try {
      IInAppBillingService service = this.billingService;
      // The fifth argument is the developer payload, taken from preference_bmt_token, with TEST
      // used when that preference is unset.
      Bundle buyIntentBundle = service.getBuyIntent(3, this.getPackageName(), productModel.getProductId(), "inapp", PreferenceManager.getDefaultSharedPreferences(this).getString("preference_bmt_token", "TEST"));
      // With no BUY_INTENT, the store will not start a purchase. A saved, unconsumed purchase is
      // consumed instead; otherwise the item is reported unavailable.
      if((PendingIntent)buyIntentBundle.getParcelable("BUY_INTENT") == null) {
        boolean hasLastPurchase = PreferenceManager.getDefaultSharedPreferences(this).contains("preference_last_purchase");
        if(hasLastPurchase) {
          PurchaseModel lastPurchase = this.getLastPurchase();
          // Passing a null response consumes the purchase and removes its saved copy without
          // finishing the activity.
          this.consumePurchase(lastPurchase, null);
        } else {
          this.showItemUnavailableToast();
        }
      } else {
        this.launchBuyIntent(buyIntentBundle);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }

  }

  @Override
  public View _$_findCachedViewById(int viewId) {
    // The map is created on the first lookup. Each found view is searched for only once and then
    // returned from the map.
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(viewId);
    if(view == null) {
      // A null from findViewById is stored too, but the null check above means that id is searched
      // again on the next call.
      view = this.findViewById(viewId);
      this._$_findViewCache.put(viewId, view);
    }

    return view;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets T be inferred as RuntimeException at each call site, so callers can
    // write throw rethrow(...) without a throws clause.
    throw (T) thrown;
  }

  public static final class Companion {
    /**
     * pocket_coins is not set here, so showPocketCoins shows 0 unless the caller adds it.
     */
    public final Intent createIntent(Context context) {
      return new Intent(context, CoinsActivity.class);
    }

    private Companion() {
    }

    /**
     * The DefaultConstructorMarker is ignored; it only gives outside code access to the private
     * constructor.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * One instance is created per confirmed purchase and holds that purchase so it can be consumed
   * after the post succeeds.
   */
  private final class PurchaseSubscriber extends io.reactivex.observers.DisposableObserver {
    private final PurchaseModel purchase;

    public void onPurchaseSuccess(PostPurchaseResponseEntity t) {
      CoinsActivity.this.consumePurchase(PurchaseSubscriber.this.purchase, t);
    }

    @Override
    public void onNext(Object value) {
      // Each emitted value is cast to the post-purchase response entity before the purchase is
      // consumed.
      this.onPurchaseSuccess((PostPurchaseResponseEntity) value);
    }

    @Override
    public void onComplete() {
      // Completion only hides the progress view; the activity finishes from consumePurchase.
      CoinsActivity.this.hideProgressView();
    }

    @Override
    public void onError(Throwable e) {
      CoinsActivity.this.hideProgressView();
      // The error is wrapped so that showError can turn it into a message.
      CoinsActivity.this.showError(new ExceptionResult((Exception) e));
    }

    public PurchaseSubscriber(PurchaseModel purchaseModel) {
      super();
      this.purchase = purchaseModel;
    }
  }
}
