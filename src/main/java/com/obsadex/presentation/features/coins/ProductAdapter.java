/*
 * Shows ProductModel items in a RecyclerView, one card per product with its description and price.
 * CoinsActivity creates the adapter with itself as the listener and passes a price-sorted list
 * through setProducts. Tapping a card reports the product at that position to the listener, which
 * starts the purchase. Until setProducts is called the list is empty, so nothing is shown.
 */
package com.obsadex.presentation.features.coins;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.obsadex.Resources;
import com.obsadex.presentation.features.coins.model.ProductModel;
import com.weedfarmtycoon.R;

import java.util.ArrayList;
import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter {
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  /**
   * setProducts replaces this list without copying it. Nothing here calls notifyDataSetChanged, so
   * the list must be set before the adapter is attached for its items to appear.
   */
  private List<ProductModel> products;
  private final Context context;
  private final Companion.OnProductClickedListener listener;

  public ProductAdapter.ProductViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
    // The view is inflated with a null parent, so the layout parameters of the XML root are not
    // resolved against the grid.
    View view = LayoutInflater.from(this.context).inflate(R.layout.view_product, null);
    return new ProductAdapter.ProductViewHolder(view);
  }

  public void bindProduct(ProductAdapter.ProductViewHolder holder, final int position) {
    TextView quantityView = holder.getQuantityView();
    // The description fills the quantity view and the already formatted price string fills the
    // price view.
    quantityView.setText(this.products.get(position).getDescription());
    TextView priceView = holder.getPriceView();
    priceView.setText(this.products.get(position).getPrice());
    // A fresh listener is set on every bind. Because it captures position, a recycled card always
    // reports the product it was last bound to.
    holder.getCardView().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ProductAdapter.this.listener.onProductClicked(ProductAdapter.this.products.get(position));
      }
    });
  }

  public final void setProducts(List<ProductModel> productModeList) {
    this.products = productModeList;
  }

  @Override
  public int getItemCount() {
    // The count follows the current list and is 0 until setProducts supplies products.
    return this.products.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindProduct((ProductAdapter.ProductViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return this.createProductViewHolder(parent, viewType);
  }

  public ProductAdapter(Context context, Companion.OnProductClickedListener onProductClickedListener) {
    super();
    this.context = context;
    this.listener = onProductClickedListener;
    this.products = new ArrayList<>();
  }

  public static final class Companion {
    public interface OnProductClickedListener {
      /**
       * CoinsActivity implements this and starts a purchase for the tapped product.
       */
      void onProductClicked(ProductModel product);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public final class ProductViewHolder extends RecyclerView.ViewHolder {
    private final TextView quantityView;
    private final TextView priceView;
    private final RelativeLayout cardView;

    public final TextView getQuantityView() {
      return this.quantityView;
    }

    public final TextView getPriceView() {
      return this.priceView;
    }

    public final RelativeLayout getCardView() {
      return this.cardView;
    }

    public ProductViewHolder(View view) {
      super(view);
      // The three child views are found once per holder, so each bind reuses them instead of
      // searching again.
      this.quantityView = (TextView) view.findViewById(Resources.Id.tv_coins_quantity);
      this.priceView = (TextView) view.findViewById(Resources.Id.tv_price);
      this.cardView = (RelativeLayout) view.findViewById(Resources.Id.cv_product);
    }
  }
}
