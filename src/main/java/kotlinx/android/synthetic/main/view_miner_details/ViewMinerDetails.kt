/*
 * Gives any platform Fragment typed properties for the miner details views, each looked up anew in
 * the fragment's root view on every read. Because of view!!, reading one before the fragment's
 * view exists, or after it is gone, throws NullPointerException instead of returning null. The x2,
 * x3 and x5 boosts each have the same five views: btn_, ll_, tv_, _time and _cost.
 */
package kotlinx.android.synthetic.main.view_miner_details

import android.app.Fragment
import android.view.View
import android.widget.TextView
import com.weedfarmtycoon.R

// The views of layout/view_miner_details.xml, looked up in the fragment's view once it is created.

val Fragment.btn_close: View get() = view!!.findViewById(R.id.btn_close)
/**
 * MinersTest reads this id in the details dialog and expects "2.00" for a first miner on an
 * account holding 5 BTC.
 */
val Fragment.tv_cost: TextView get() = view!!.findViewById(R.id.tv_cost)
val Fragment.tv_time: TextView get() = view!!.findViewById(R.id.tv_time)
val Fragment.tv_delta: TextView get() = view!!.findViewById(R.id.tv_delta)
val Fragment.tv_capability: TextView get() = view!!.findViewById(R.id.tv_capability)
val Fragment.tv_power_ups: TextView get() = view!!.findViewById(R.id.tv_power_ups)
val Fragment.tv_power_ups_2: TextView get() = view!!.findViewById(R.id.tv_power_ups_2)
val Fragment.btn_x2: View get() = view!!.findViewById(R.id.btn_x2)
val Fragment.ll_x2: View get() = view!!.findViewById(R.id.ll_x2)
val Fragment.tv_x2: TextView get() = view!!.findViewById(R.id.tv_x2)
val Fragment.tv_x2_time: TextView get() = view!!.findViewById(R.id.tv_x2_time)
val Fragment.tv_x2_cost: TextView get() = view!!.findViewById(R.id.tv_x2_cost)
val Fragment.btn_x3: View get() = view!!.findViewById(R.id.btn_x3)
val Fragment.ll_x3: View get() = view!!.findViewById(R.id.ll_x3)
val Fragment.tv_x3: TextView get() = view!!.findViewById(R.id.tv_x3)
val Fragment.tv_x3_time: TextView get() = view!!.findViewById(R.id.tv_x3_time)
val Fragment.tv_x3_cost: TextView get() = view!!.findViewById(R.id.tv_x3_cost)
val Fragment.btn_x5: View get() = view!!.findViewById(R.id.btn_x5)
val Fragment.ll_x5: View get() = view!!.findViewById(R.id.ll_x5)
val Fragment.tv_x5: TextView get() = view!!.findViewById(R.id.tv_x5)
val Fragment.tv_x5_time: TextView get() = view!!.findViewById(R.id.tv_x5_time)
val Fragment.tv_x5_cost: TextView get() = view!!.findViewById(R.id.tv_x5_cost)
val Fragment.btn_upgrade: View get() = view!!.findViewById(R.id.btn_upgrade)
