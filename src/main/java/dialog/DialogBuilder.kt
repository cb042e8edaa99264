/*
 * Builds an Android dialog from an inflated DialogBinding layout, with setters that fill in the
 * title, message, icon and two buttons and return the builder so calls chain. The constructor
 * creates the one Dialog every setter changes. It also shrinks the text of visible views,
 * registers a layout listener, sets the window's background, width and animation, and posts a task
 * that adds dimming and blur. create() hides empty parts and fills a default positive label, and
 * show() runs create() before showing, so setters should come first.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import binding.DialogBinding
import compat.BlurCompat
import ui.card.PopupLayoutListener
import app.card.CommonUtils
import views.ViewSequences

open class DialogBuilder(private val mContext: Context) {
	private val mDialog = Dialog(mContext)
	private var _binding: DialogBinding? = null
	/**
	 * Throws if _binding is null, but init assigns it before anything reads it.
	 */
	val mBinding: DialogBinding get() = _binding!!

	init {
		// Inflate the dialog layout
		_binding = DialogBinding.inflate(LayoutInflater.from(mContext))

		// Default action: the positive button only dismisses until setPositiveButton replaces this
		// listener.
		mBinding.positiveButton.setOnClickListener { mDialog.dismiss() }

		mDialog.setContentView(mBinding.root)

		val decorView = mDialog.window?.decorView
		val rootView = decorView?.rootView
		// The window or decor view may be missing, so both text shrinking and listener
		// registration are skipped when rootView is null.
		if (rootView != null) {
			for (v in ViewSequences.getVisibleViews(rootView)) {
				CommonUtils.shrinkTextSizeTo(v, 70f)
			}
		}

		val layoutListener = PopupLayoutListener(0, rootView)
		if (rootView != null) {
			rootView.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
		}

		mDialog.window?.apply {
			// Set the dialog's background, size and animation
			setBackgroundDrawableResource(2131100506)
			setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
			setWindowAnimations(2132017450)

			mBinding.positiveButton.setOnClickListener { mDialog.dismiss() }
			// Dim and blur what lies behind the dialog
			Handler(Looper.getMainLooper()).post {
				applyWindowStyle(this@apply, this@DialogBuilder)
			}
		}
	}

	fun create(): Dialog {
		with(mBinding) {
			// Parts with empty text are hidden. Example: only setMessage("Saved") was called, so
			// the title and negative button go GONE and the positive button reads the platform
			// "OK". Nothing here makes a hidden view visible again.
			if (messageText.text.isEmpty()) messageText.visibility = View.GONE
			if (titleText.text.isEmpty()) titleText.visibility = View.GONE
			if (negativeButton.text.isEmpty()) negativeButton.visibility = View.GONE
			if (positiveButton.text.isEmpty()) positiveButton.text = mContext.getString(android.R.string.ok)
		}
		return mDialog
	}

	fun setCancelable(flag: Boolean) = apply {
		mDialog.setCancelable(flag)
	}

	fun setIcon(@DrawableRes drawableId: Int?) = apply {
		if (drawableId == null) {
			// null clears every compound drawable. Any other id puts the drawable in the end
			// (right) slot of the title.
			mBinding.titleText.setCompoundDrawables(null, null, null, null)
		} else {
			mBinding.titleText.setCompoundDrawables(null, null, CommonUtils.drawable(mContext, drawableId), null)
		}
	}

	fun setMessage(@StringRes resId: Int) = apply {
		setMessage(mContext.getString(resId))
	}

	fun setNegativeButton(
		@StringRes resId: Int = android.R.string.cancel,
		listener: View.OnClickListener? = null
	) = apply {
		val text = mContext.getString(resId)
		setNegativeButton(text, listener)
	}

	fun setOnDismissListener(inListener: DialogInterface.OnDismissListener) = apply {
		mDialog.setOnDismissListener(inListener)
	}

	fun setPositiveButton(
		@StringRes resId: Int = android.R.string.ok,
		listener: View.OnClickListener? = null
	) = apply {
		val text = mContext.getString(resId)
		setPositiveButton(text, listener)
	}

	fun setTitle(@StringRes resId: Int) = apply {
		val title = mContext.getString(resId)
		setTitle(title)
	}

	fun show(): Dialog {
		create()
		mDialog.show()
		return mDialog
	}

	fun setMessage(inMessage: String) = apply {
		mBinding.messageText.text = inMessage
	}

	fun setNegativeButton(inText: String, listener: View.OnClickListener? = null) = apply {
		// The dialog is dismissed before the caller's listener runs, so the listener sees it
		// already closing.
		mBinding.negativeButton.setOnClickListener { view ->
			mDialog.dismiss()
			listener?.onClick(view)
		}
		mBinding.negativeButton.text = inText
	}

	fun setPositiveButton(inText: String, listener: View.OnClickListener? = null) = apply {
		mBinding.positiveButton.setOnClickListener { view ->
			mDialog.dismiss()
			listener?.onClick(view)
		}
		// An empty label keeps the current text. If that is also empty, create() later supplies
		// "OK".
		if (inText.isNotEmpty()) {
			mBinding.positiveButton.text = inText
		}
	}

	/** As setPositiveButton(resId, View.OnClickListener), for a listener in DialogInterface's form. */
	@JvmName("setPositiveButtonFn")
	fun setPositiveButton(@StringRes resId: Int, listener: (DialogInterface, Int) -> Unit) = apply {
		// The clicked View is dropped. The lambda gets the dialog and BUTTON_POSITIVE, matching
		// the DialogInterface listener form.
		setPositiveButton(resId, View.OnClickListener { listener(mDialog, DialogInterface.BUTTON_POSITIVE) })
	}

	/** As setPositiveButton(inText, View.OnClickListener), for a listener in DialogInterface's form. */
	@JvmName("setPositiveButtonFn")
	fun setPositiveButton(inText: String, listener: (DialogInterface, Int) -> Unit) = apply {
		setPositiveButton(inText, View.OnClickListener { listener(mDialog, DialogInterface.BUTTON_POSITIVE) })
	}

	/** As setNegativeButton(resId, View.OnClickListener), for a listener in DialogInterface's form. */
	@JvmName("setNegativeButtonFn")
	fun setNegativeButton(@StringRes resId: Int, listener: (DialogInterface, Int) -> Unit) = apply {
		setNegativeButton(resId, View.OnClickListener { listener(mDialog, DialogInterface.BUTTON_NEGATIVE) })
	}

	fun setTitle(inTitle: String) = apply {
		mBinding.titleText.text = inTitle
	}

	companion object {
		@JvmStatic
		fun applyWindowStyle(window: Window, dialog: DialogBuilder) {
			val decorView = window.decorView
			val wm = dialog.mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
			val decorParams = decorView.layoutParams
			if (decorParams is WindowManager.LayoutParams) {
				decorParams.flags = decorParams.flags or
					WindowManager.LayoutParams.FLAG_DIM_BEHIND or
					WindowManager.LayoutParams.FLAG_BLUR_BEHIND
				decorParams.dimAmount = 0.4f
				if (Build.VERSION.SDK_INT >= 31) {
					BlurCompat.applyBlurBehind(decorParams)
				}
				wm.updateViewLayout(decorView, decorParams)
			}
		}
	}
}
