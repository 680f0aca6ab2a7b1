/*
 * Runs a three-wheel slot machine screen: it loads the machine's bets, payouts and buy offer, lets
 * the player stake one of three bets, spins the wheels to the returned result and counts winnings
 * or bought coins into the shown balance. onCreate disables the buttons and requests machine info,
 * and MachineInfoCallback stores it, binds the labels and wheels, then enables the buttons. A bet
 * is deducted locally, then PlayResultCallback stores the result and scrolls the wheels, and the
 * first wheel's spin end either animates the win or re-enables the buttons. The buy button goes
 * through BuyMoreCallback, which adds the offered coins. pocketModel.bitcoins is the shared
 * balance, and the buttons stay disabled while a request, spin or win count is running; the path
 * that ends it enables them again.
 */
package com.obsadex.presentation.features.gameroom

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obsadex.domain.usecase.PlaySlotMachineUseCase
import com.obsadex.domain.usecase.BuyBtcUseCase
import com.obsadex.domain.usecase.MachineInfoUseCase
import com.obsadex.data.exception.BMTError
import com.obsadex.data.exception.BMTErrorWrapper
import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity
import com.obsadex.error.ErrorResult
import com.obsadex.error.ExceptionResult
import com.obsadex.presentation.BaseActivity
import com.obsadex.presentation.di.component.ActivityComponentImpl
import com.obsadex.presentation.di.component.ActivityComponent
import com.obsadex.presentation.errors.ErrorMessages
import com.obsadex.presentation.features.dashboard.model.PocketModel
import com.obsadex.presentation.features.gameroom.wheel.WheelListener
import com.obsadex.presentation.features.gameroom.wheel.WheelView
import com.obsadex.presentation.features.gameroom.wheel.adapter.AbstractWheelAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weedfarmtycoon.R
import io.reactivex.observers.DisposableObserver
import java.lang.ref.SoftReference
import javax.inject.Inject

class GameRoomActivity : BaseActivity() {

    companion object {
        /**
         * The intent carries no extras, so the caller must add a PocketModel under
         * PocketModel.POCKET before starting, because readPocketFromIntent reads it in onCreate.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, GameRoomActivity::class.java)
        }
    }

    private lateinit var component: ActivityComponent
    /**
     * Local copy of the balance; bets subtract from it, while failed bets, wins and buys add to
     * it, and tv_score is redrawn from it.
     */
    private lateinit var pocketModel: PocketModel

    @Inject lateinit var playMachine: PlaySlotMachineUseCase
    @Inject lateinit var getMachineInfo: MachineInfoUseCase
    @Inject lateinit var buyBtc: BuyBtcUseCase

    /**
     * Set on the first onNext of the info request; the bet and buy buttons stay disabled until
     * that request completes, so their handlers find it already set.
     */
    private lateinit var machineInfo: MachineInfoEntity
    /**
     * Assigned before any wheel scrolls, so onSpinEnd always reads the result of the round being
     * spun.
     */
    private lateinit var playResult: PlayResultEntity

    private var spinning = false

    /**
     * The most recent score count, kept so playRound can cancel it.
     */
    private var scoreAnimator: ValueAnimator? = null

    private var wheelListener: WheelListener = object : WheelListener {
        override fun onSpinStart(wheel: WheelView) {
            spinning = true
        }

        // All three wheels scroll for the same 2000 ms, and only the first wheel's end is handled,
        // so each round pays out once; for example, a win of 5 on a balance of 20 counts the score
        // up to 25, and the buttons return when that count ends.
        override fun onSpinEnd(wheel: WheelView) {
            if (wheel == findViewById<WheelView>(R.id.wv_one)) {
                if (playResult.won > 0) {
                    val initialBtc = pocketModel.bitcoins
                    animateScore(initialBtc, pocketModel.bitcoins + playResult.won, findViewById(R.id.tv_score))
                    showWonAnimation()
                } else {
                    enableButtons()
                }
            }

            spinning = false
        }
    }

    override fun onBackPressed() {
        navigateBack()
        overridePendingTransition(R.anim.swipe_right_enter, R.anim.swipe_right_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_room)

        // Injection comes first because the use cases below are injected fields.
        appComponent.inject(this)

        initComponent()
        // Must run before the info request, because bindMachineInfo writes the balance into
        // tv_score.
        readPocketFromIntent()

        // Buttons stay disabled until MachineInfoCallback.onComplete, so no bet or buy can run
        // without machineInfo.
        disableButtons()
        showProgress()
        getMachineInfo.execute(MachineInfoCallback(), null)

        bindListeners()
    }

    private fun bindMachineInfo(machineInfo: MachineInfoEntity) {
        // The lambdas read the machineInfo field when clicked rather than the parameter; bets must
        // hold at least three entries.
        findViewById<RelativeLayout>(R.id.btn_one).setOnClickListener { playRound(this@GameRoomActivity.machineInfo.bets[0].toFloat()) }
        findViewById<RelativeLayout>(R.id.btn_two).setOnClickListener { playRound(this@GameRoomActivity.machineInfo.bets[1].toFloat()) }
        findViewById<RelativeLayout>(R.id.btn_three).setOnClickListener { playRound(this@GameRoomActivity.machineInfo.bets[2].toFloat()) }

        findViewById<TextView>(R.id.tv_x2).text = getString(R.string.tv_x2, machineInfo.wins.oneMain.toString())
        findViewById<TextView>(R.id.tv_x3).text = getString(R.string.tv_x3, machineInfo.wins.twoMain.toString())
        findViewById<TextView>(R.id.tv_x50).text = getString(R.string.tv_x50, machineInfo.wins.threeMain.toString())
        findViewById<TextView>(R.id.tv_x10).text = getString(R.string.tv_x10, machineInfo.wins.threeSame.toString())
        findViewById<TextView>(R.id.tv_buy_btc_quantity).text = getString(R.string.tv_buy_btc_quantity, machineInfo.buyInfo.btc)
        findViewById<TextView>(R.id.tv_buy_btc_cost).text = machineInfo.buyInfo.cost.toString()

        findViewById<TextView>(R.id.tv_one).text = getString(R.string.tv_score_multiline, machineInfo.bets[0])
        findViewById<TextView>(R.id.tv_two).text = getString(R.string.tv_score_multiline, machineInfo.bets[1])
        findViewById<TextView>(R.id.tv_three).text = getString(R.string.tv_score_multiline, machineInfo.bets[2])

        findViewById<AppCompatTextView>(R.id.tv_score).text = getString(R.string.tv_score, pocketModel.bitcoins)

        // setupWheel sizes the wheel cells from the wheel's current width, so the wheels must be
        // laid out by the time machine info arrives.
        setupWheel(findViewById(R.id.wv_one))
        setupWheel(findViewById(R.id.wv_two))
        setupWheel(findViewById(R.id.wv_three))
    }

    private fun playRound(amount: Float) {
        // A score still counting up from a buy ends first, so its end does not undo this bet.
        scoreAnimator?.cancel()
        disableButtons()

        // The bet is taken from the local balance before the request so the score updates right
        // away. The buttons stay disabled until the spin ends, or the bet is given back when the
        // request fails.
        pocketModel.bitcoins = pocketModel.bitcoins - amount
        findViewById<AppCompatTextView>(R.id.tv_score).text = getString(R.string.tv_score, pocketModel.bitcoins)

        // The bet is handed to the callback so that onError refunds exactly this amount.
        playMachine.execute(PlayResultCallback(amount), PlaySlotMachineUseCase.PlaySlotMachineParams.create(amount))
    }

    private fun setupWheel(wheel: WheelView) {
        // The cells are square, with each image scaled to the wheel's width on both sides.
        wheel.setViewAdapter(WheelAdapter(this, wheel.width))
        // Gives the wheel a random starting index from 0 to 9.
        val index = (Math.random() * 10).toInt()
        wheel.currentItem = index
        // All three wheels share this one listener, and onSpinEnd tells them apart by comparing
        // against wv_one.
        wheel.addWheelListener(wheelListener)
        wheel.setCyclic(true)
        wheel.isEnabled = false
    }

    /**
     * newValue is a zero-based item index. The adapter has 7 items and 350 is 50 times 7, so the
     * cyclic wheel still stops on newValue; from item 4 to item 2 the scroll is -352, which is -2
     * modulo 7.
     */
    private fun spinTo(wheel: WheelView, newValue: Int) {
        val currentValue = wheel.currentItem
        // Extra items are scrolled so the wheel spins several times before stopping on the target
        wheel.scroll(newValue - currentValue - 350, 2000)
    }

    private fun readPocketFromIntent() {
        pocketModel = intent.getParcelableExtra(PocketModel.POCKET)
    }

    private fun bindListeners() {
        findViewById<ImageView>(R.id.iv_back_button).setOnClickListener { onBackPressed() }
        // Disabling the buttons here keeps a bet from running while the buy request is pending.
        findViewById<LinearLayout>(R.id.btn_buy_more).setOnClickListener {
            showProgress()
            disableButtons()
            buyBtc.execute(BuyMoreCallback(), null)
        }
    }

    private fun initComponent() {
        component = ActivityComponentImpl.builder()
                .appComponent(appComponent)
                .activityModule(activityModule)
                .build()
    }

    private fun showWonAnimation() {
        // The won amount is formatted with the same string used for the buy quantity.
        findViewById<TextView>(R.id.tv_won).text = getString(R.string.tv_buy_btc_quantity, playResult.won)

        val fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        val swipeTopAnimation = AnimationUtils.loadAnimation(this, R.anim.move_top)
        // The true argument makes the fade and the upward move share a single interpolator.
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(fadeOutAnimation)
        animationSet.addAnimation(swipeTopAnimation)

        findViewById<TextView>(R.id.tv_won).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_won).startAnimation(animationSet)

        // Adding the listener after startAnimation still works, because the animation begins on a
        // later frame.
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                findViewById<TextView>(R.id.tv_won).visibility = View.GONE
            }
        })
    }

    private fun showProgress() {
        findViewById<View>(R.id.view_progress).visibility = View.VISIBLE
    }

    private fun hideProgress() {
        findViewById<View>(R.id.view_progress).visibility = View.GONE
    }

    private fun disableButtons() {
        // Each control is both dimmed to 40% opacity and disabled, so the look matches whether
        // clicks are accepted.
        findViewById<LinearLayout>(R.id.btn_buy_more).alpha = 0.4f
        findViewById<LinearLayout>(R.id.btn_buy_more).isEnabled = false
        findViewById<RelativeLayout>(R.id.btn_one).alpha = 0.4f
        findViewById<RelativeLayout>(R.id.btn_one).isEnabled = false
        findViewById<RelativeLayout>(R.id.btn_two).alpha = 0.4f
        findViewById<RelativeLayout>(R.id.btn_two).isEnabled = false
        findViewById<RelativeLayout>(R.id.btn_three).alpha = 0.4f
        findViewById<RelativeLayout>(R.id.btn_three).isEnabled = false
    }

    private fun enableButtons() {
        findViewById<LinearLayout>(R.id.btn_buy_more).alpha = 1f
        findViewById<LinearLayout>(R.id.btn_buy_more).isEnabled = true
        findViewById<RelativeLayout>(R.id.btn_one).alpha = 1f
        findViewById<RelativeLayout>(R.id.btn_one).isEnabled = true
        findViewById<RelativeLayout>(R.id.btn_two).alpha = 1f
        findViewById<RelativeLayout>(R.id.btn_two).isEnabled = true
        findViewById<RelativeLayout>(R.id.btn_three).alpha = 1f
        findViewById<RelativeLayout>(R.id.btn_three).isEnabled = true
    }

    /**
     * Counts tv_score from initialBtc to finalBtc over one second and writes the final value into
     * the balance only when the count ends. It then enables the buttons, so a win keeps them
     * disabled until the count is done.
     */
    private fun animateScore(initialBtc: Float, finalBtc: Float, tvScore: TextView) {
        val anim = ValueAnimator.ofFloat(initialBtc, finalBtc)
        anim.duration = 1000

        anim.addUpdateListener { valueAnimator ->
            tvScore.text = getString(R.string.tv_score, valueAnimator.animatedValue as Float)
        }

        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}

            // ValueAnimator also calls this after a cancel, so a cancelled count still stores
            // finalBtc and enables the buttons.
            override fun onAnimationEnd(animation: Animator?) {
                pocketModel.bitcoins = finalBtc
                enableButtons()
            }
        })

        anim.start()
        // Replaces any earlier reference, so only the newest count can be cancelled.
        scoreAnimator = anim
    }

    private fun showError(error: ErrorResult) {
        // Maps the wrapped exception to a user message and passes it to the String overload.
        showError(ErrorMessages.INSTANCE.messageFor(this, error.exception))
    }

    /**
     * Receives the machine settings; onNext stores and binds them, and onComplete opens the screen
     * for play.
     */
    private inner class MachineInfoCallback : DisposableObserver<MachineInfoEntity>() {

        fun onMachineInfo(machineInfo: MachineInfoEntity) {
            this@GameRoomActivity.machineInfo = machineInfo
            bindMachineInfo(machineInfo)
        }

        /**
         * The buttons stay disabled after a failure, so the screen cannot be played without
         * machine info.
         */
        override fun onError(e: Throwable) {
            e.printStackTrace()
            hideProgress()
        }

        override fun onComplete() {
            hideProgress()
            enableButtons()
        }

        override fun onNext(t: MachineInfoEntity) = onMachineInfo(t)
    }

    private inner class PlayResultCallback(private val amount: Float) : DisposableObserver<PlayResultEntity>() {

        fun onPlayResult(playResult: PlayResultEntity) {
            this@GameRoomActivity.playResult = playResult

            // The result values are one-based, so each is reduced by one to get the wheel's index;
            // result must hold at least three values.
            spinTo(findViewById(R.id.wv_one), playResult.result[0] - 1)
            spinTo(findViewById(R.id.wv_two), playResult.result[1] - 1)
            spinTo(findViewById(R.id.wv_three), playResult.result[2] - 1)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()

            if (e is BMTError) {
                // For a BMTError the message is JSON, which is parsed into a BMTErrorWrapper whose
                // detail is shown.
                val error: BMTErrorWrapper = Gson().fromJson(e.message, object: TypeToken<BMTErrorWrapper>(){}.type)
                showError(error.detail)
            } else {
                showError(ExceptionResult(e as Exception))
            }

            hideProgress()
            // The bet deducted in playRound is added back and the score is redrawn before the
            // buttons return.
            pocketModel.bitcoins = pocketModel.bitcoins + amount
            findViewById<AppCompatTextView>(R.id.tv_score).text = getString(R.string.tv_score, pocketModel.bitcoins)
            enableButtons()
        }

        override fun onComplete() {
            hideProgress()
        }

        override fun onNext(t: PlayResultEntity) = onPlayResult(t)
    }

    /**
     * Typed on Void, so the buy's effects are applied in onComplete rather than in onNext.
     */
    private inner class BuyMoreCallback : DisposableObserver<Void>() {

        override fun onError(e: Throwable) {
            e.printStackTrace()
            enableButtons()
            hideProgress()

            if (e is BMTError) {
                val error: BMTErrorWrapper = Gson().fromJson(e.message, object: TypeToken<BMTErrorWrapper>(){}.type)
                showError(error.detail)
            } else {
                showError(ExceptionResult(e as Exception))
            }
        }

        fun onBuyComplete(t: Void) { }

        override fun onComplete() {
            // Shows the coin cost in an overlay that fades and moves up, then hides itself.
            findViewById<TextView>(R.id.tv_spend_coins).text = machineInfo.buyInfo.cost.toString()

            val fadeOutAnimation = AnimationUtils.loadAnimation(this@GameRoomActivity, R.anim.fade_out)
            val swipeTopAnimation = AnimationUtils.loadAnimation(this@GameRoomActivity, R.anim.move_top)
            val animationSet = AnimationSet(true)
            animationSet.addAnimation(fadeOutAnimation)
            animationSet.addAnimation(swipeTopAnimation)

            findViewById<LinearLayout>(R.id.ll_spend_coins).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_spend_coins).startAnimation(animationSet)

            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    findViewById<LinearLayout>(R.id.ll_spend_coins).visibility = View.GONE
                }
            })

            val initialBtc = pocketModel.bitcoins
            // finalBtc is computed from the balance before the addition below, so the value stored
            // when the count ends equals that sum, and the coins are counted once.
            animateScore(initialBtc, pocketModel.bitcoins + machineInfo.buyInfo.btc, findViewById(R.id.tv_score))

            pocketModel.bitcoins = pocketModel.bitcoins + machineInfo.buyInfo.btc
            // The buttons return while the count may still be running; a bet started now cancels
            // the count first.
            enableButtons()
            hideProgress()
        }

        override fun onNext(t: Void) = onBuyComplete(t)
    }

    /**
     * Provides the wheel items as square ImageViews showing 7 images, all scaled once to the
     * wheel's width.
     */
    private inner class WheelAdapter(private val context: Context, private val viewWidth: Int) : AbstractWheelAdapter() {
        private val viewHeight: Int = viewWidth
        private val imageIds: IntArray = intArrayOf(R.drawable.asset_game_room_smallputin, R.drawable.asset_game_room_cash, R.drawable.asset_game_room_credit_card, R.drawable.asset_game_room_diamond, R.drawable.asset_game_room_euro, R.drawable.asset_game_room_insurance, R.drawable.asset_game_room_wallet)

        private val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(viewWidth, viewHeight)
        /**
         * SoftReferences let the scaled bitmaps be reclaimed when memory runs low, and getView
         * reloads any that were cleared.
         */
        private val bitmapCache: MutableList<SoftReference<Bitmap>> = ArrayList(imageIds.size)

        init {
            // Every image is decoded and scaled up front, so the first spin does not decode any
            // images.
            imageIds.forEach {
                bitmapCache.add(SoftReference<Bitmap>(loadScaledBitmap(it)))
            }
        }

        private fun loadScaledBitmap(id: Int): Bitmap {
            val bitmap = BitmapFactory.decodeResource(context.resources, id)
            val scaled = Bitmap.createScaledBitmap(bitmap, viewWidth, viewHeight, true)
            // The full-size decode is released once a scaled copy exists, so only the scaled one is
            // kept. At the same size the decode itself comes back, and is kept.
            if (scaled !== bitmap) bitmap.recycle()
            return scaled
        }

        override fun getCount(): Int {
            return imageIds.size
        }

        override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled view is reused when one is given; otherwise a new ImageView is made.
            val img = convertView as ImageView? ?: ImageView(context)
            img.setPadding(30, 30, 30 ,30)
            img.layoutParams = layoutParams

            // A cleared reference yields null, so the image is scaled again and cached in the same
            // slot.
            var bitmap = bitmapCache[index].get()
            if (bitmap == null) {
                bitmap = loadScaledBitmap(imageIds[index])
                bitmapCache[index] = SoftReference<Bitmap>(bitmap)
            }

            img.setImageBitmap(bitmap)
            return img
        }
    }
}
