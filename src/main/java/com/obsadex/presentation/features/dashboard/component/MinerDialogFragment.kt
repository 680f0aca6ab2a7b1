/*
 * Shows the details of one miner in a dialog and passes the player's choices to the host activity.
 * onAttach stores the host as the listener, and onCreateView decodes a MinerModel from the
 * "arg_miner" JSON argument. onViewCreated then fills the cost, time, power and up to three boost
 * slots from the model's first state, and wires the buttons to the listener. The back key and the
 * close button both dismiss the dialog.
 */
package com.obsadex.presentation.features.dashboard.component

import android.app.Activity
import android.app.DialogFragment
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import com.obsadex.architecture.region.DurationFormatter
import com.obsadex.presentation.features.dashboard.model.BoostModel
import com.obsadex.presentation.features.dashboard.model.MinerModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weedfarmtycoon.R
import kotlinx.android.synthetic.main.view_miner_details.*

class MinerDialogFragment : DialogFragment() {

    // Set in onCreateView and read in onViewCreated and the click handlers, so reading it before
    // the view is created throws UninitializedPropertyAccessException.
    private lateinit var minerModel: MinerModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.view_miner_details, container, false)
        // The title feature has to be requested before the dialog's content is installed. Without
        // this line a title bar appears above the layout.
        this.dialog.window.requestFeature(Window.FEATURE_NO_TITLE)

        val gson = Gson()
        // The !! throws if no arguments Bundle was set, and newInstance sets none, so callers must
        // supply a Bundle holding "arg_miner" before showing the dialog.
        val minerStr = arguments!!.getString("arg_miner")
        // The anonymous TypeToken subclass gives Gson the full target type to deserialize into.
        minerModel = gson.fromJson(minerStr, object: TypeToken<MinerModel>() {}.type)
        return view
    }

    // Returns true whatever setCancelable was given.
    override fun isCancelable(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        if (dialog != null) {
            // Runs after onViewCreated, so this listener replaces the one installed there.
            // Returning false leaves the key event to default handling.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    dismiss()
                }

                false
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val window = this.dialog.window
        // Fills the screen width and wraps the height. It is applied in onStart, when the dialog's
        // window exists.
        window!!.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this@MinerDialogFragment.dialog.dismiss()
                }

                return false
            }
        })

        btn_close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }
        })

        // Every value in this dialog comes from states[0], so states must be non-empty.
        tv_cost.setText(getString(R.string.tv_score, minerModel.states[0].upgradeCost))
        // Every value in this dialog comes from states[0], so states must be non-empty.
        tv_time.setText(DurationFormatter.instance.formatDuration(minerModel.states[0].upgradeTime))
        tv_delta.setText(getString(R.string.tv_miner_power, minerModel.states[0].powerDelta))
        tv_capability.setText(getString(R.string.tv_miner_power, minerModel.states[0].power))

        // Slot x2 uses boosts[0], x3 uses boosts[1] and x5 uses boosts[2]. For example, with two
        // boosts the x2 and x3 slots are wired and x5 is disabled and dimmed. Boosts past the
        // third are not shown.
        if (!minerModel.states[0].boosts.isEmpty()) {
            btn_x2.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Passes the whole model plus the chosen boost and leaves the dialog open. Any
                    // dismissal is up to the listener.
                    minerDialogListener.onBoostSelected(minerModel, minerModel.states[0].boosts[0])
                }
            })
            tv_x2.setText(getString(R.string.tv_multiplier, minerModel.states[0].boosts[0].multiplier))
            tv_x2_time.setText(DurationFormatter.instance.formatDuration(minerModel.states[0].boosts[0].time))
            tv_x2_cost.setText(minerModel.states[0].boosts[0].cost.toString())
        } else {
            // An empty list also dims both power-up headings to 20% opacity, not just the first
            // slot.
            btn_x2.isEnabled = false
            ll_x2.alpha = .2f
            tv_power_ups.alpha = .2f
            tv_power_ups_2.alpha = .2f
        }

        if (minerModel.states[0].boosts.size > 1) {
            btn_x3.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    minerDialogListener.onBoostSelected(minerModel, minerModel.states[0].boosts[1])
                }
            })
            tv_x3.setText(getString(R.string.tv_multiplier, minerModel.states[0].boosts[1].multiplier))
            tv_x3_time.setText(DurationFormatter.instance.formatDuration(minerModel.states[0].boosts[1].time))
            tv_x3_cost.setText(minerModel.states[0].boosts[1].cost.toString())
        } else {
            btn_x3.isEnabled = false
            ll_x3.alpha = .2f
        }

        if (minerModel.states[0].boosts.size > 2) {
            btn_x5.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    minerDialogListener.onBoostSelected(minerModel, minerModel.states[0].boosts[2])
                }
            })

            tv_x5.setText(getString(R.string.tv_multiplier, minerModel.states[0].boosts[2].multiplier))
            tv_x5_time.setText(DurationFormatter.instance.formatDuration(minerModel.states[0].boosts[2].time))
            tv_x5_cost.setText(minerModel.states[0].boosts[2].cost.toString())
        } else {
            btn_x5.isEnabled = false
            ll_x5.alpha = .2f
        }

        btn_upgrade.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Delegates the upgrade to the host without dismissing the dialog.
                minerDialogListener.onUpgradeClicked(minerModel)
            }
        })
    }

    // Assigned in onAttach from the host activity, which must implement the interface.
    private lateinit var minerDialogListener: MinerDialogListener

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            minerDialogListener = activity as MinerDialogListener
        } catch (e: ClassCastException) {
            // Rethrows with a message that names the host, to make a missing implementation easier
            // to spot.
            throw ClassCastException(activity.toString() + " must implement MinerDialogListener")
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            minerDialogListener = context as MinerDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement MinerDialogListener")
        }
    }

    companion object {

        /**
         * Sets no arguments, so the caller must add the "arg_miner" Bundle itself.
         */
        fun newInstance() : MinerDialogFragment {
            return MinerDialogFragment()
        }

        /**
         * Declared inside the companion object, so it is referenced through MinerDialogFragment's
         * Companion.
         */
        interface MinerDialogListener {
            fun onUpgradeClicked(minerModel: MinerModel)
            fun onBoostSelected(minerModel: MinerModel, boost: BoostModel)
        }
    }
}
