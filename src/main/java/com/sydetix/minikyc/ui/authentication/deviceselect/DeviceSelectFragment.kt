/*
 * Shows a dialog anchored to the bottom of the screen that lists devices to pick from and returns
 * the choice through a callback. newInstance packs a String list and a type String into arguments.
 * onViewCreated reads them, sets the heading and asks AuthViewModel to build Devices from the
 * list. init then sets up the RecyclerView, and the observer pushes deviceList into
 * DeviceListAdapter. A tapped row calls the function set by setCallback and closes the dialog,
 * while window size, background and animation are set across onCreateDialog, onCreateView and
 * onStart.
 */
package com.sydetix.minikyc.ui.authentication.deviceselect

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.VERTICAL

import com.sydetix.minikyc.R
import com.sydetix.minikyc.base.ViewModelFactory
import com.sydetix.minikyc.data.remote.RemoteDataSource
import com.sydetix.minikyc.data.remote.RetrofitBuilder
import com.sydetix.minikyc.databinding.FragmentDeviceSelectBinding
import com.sydetix.minikyc.model.Devices
import com.sydetix.minikyc.utils.Constants

class DeviceSelectFragment : DialogFragment() {

    private var deviceTypeList: ArrayList<String>? = null
    private var authenticationType: String? = null

    private var _binding: FragmentDeviceSelectBinding? = null
    /**
     * Non-null access to _binding; it throws if used before onCreateView or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!
    /**
     * Defaults to a no-op, so a tap before setCallback only dismisses the dialog. The function is
     * kept only in this field, not in the arguments.
     */
    private var device: (devices: Devices) -> Unit = {}
    private lateinit var authViewModel: AuthViewModel
    private var deviceListAdapter: DeviceListAdapter? = null

    private fun setupViewModel() {
        authViewModel = ViewModelProvider(
            this,
            ViewModelFactory(RemoteDataSource(RetrofitBuilder.apiService))
        )[AuthViewModel::class.java]
    }

    private fun init() {
        // On every row tap the callback runs before dismiss.
        deviceListAdapter = DeviceListAdapter {
            device(it)
            dismiss()
        }
        binding.deviceRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), VERTICAL, false)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.vertical_divider)
            // The custom drawable replaces the default divider only when it resolves; otherwise
            // the default divider stays.
            val itemDecoration = DividerItemDecoration(requireContext(), VERTICAL)
            drawable?.let {
                itemDecoration.setDrawable(it)
            }
            addItemDecoration(itemDecoration)
            adapter = deviceListAdapter
        }

        clickListener()
    }

    private fun clickListener() {
        binding.ivCross.setOnClickListener { dismiss() }
    }

    /**
     * Builds a separate fragment rather than configuring this one; its keys must match those read
     * in onViewCreated.
     */
    fun newInstance(deviceTypeList: ArrayList<String>, authenticationType: String): DeviceSelectFragment {
        val args = Bundle().apply {
            putStringArrayList("deviceTypeList", deviceTypeList)
            putString("authenticationType", authenticationType)
        }
        val fragment = DeviceSelectFragment()
        fragment.arguments = args

        return fragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        try {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Removing the title bar must happen before content is added to the window, which
                // is why it is done here.
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
            // Touches outside the dialog do nothing, while the back button still dismisses it
            // because isCancelable stays true.
            dialog.setCanceledOnTouchOutside(false)
            isCancelable = true

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dialog
    }

    /**----------- Full-width dialog at 70% of screen height, anchored to the bottom -----------*/
    override fun onStart() {
        super.onStart()

        val width: Int
        val height: Int
        try {
            if (dialog == null) return
            val metrics = requireContext().resources.displayMetrics
            width = metrics.widthPixels
            height = metrics.heightPixels
            // Full screen width by 70% of screen height; for example, a 1080x2400 display gives
            // 1080x1680 pixels.
            dialog?.window?.setLayout(width, (height * 0.7F).toInt())
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure here returns early, so gravity and animation are then not applied.
            return
        }
        try {
            dialog?.window?.setGravity(Gravity.BOTTOM)
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentDeviceSelectBinding.inflate(inflater, container, false)
        setupViewModel()
        try {
            // Apply transparent color to dialog
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            // The dim behind the dialog comes from Constants.DIALOG_BACK_RANGE, and the soft
            // keyboard starts hidden.
            dialog?.window?.setDimAmount(Constants.DIALOG_BACK_RANGE)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            deviceTypeList = it.getStringArrayList("deviceTypeList")
            authenticationType = it.getString("authenticationType")
            // Any other type, including a null or missing one, falls to the iris heading.
            if ((authenticationType == "BIO") || (authenticationType == "BFD")) {
                binding.txtHeading.text = getString(R.string.select_biometric_device)
            } else {
                binding.txtHeading.text = getString(R.string.select_iris_device)
            }

        }
        // Skipped when the list argument is missing. createDevice runs before init, but the
        // adapter only gets data through the observer registered after init.
        deviceTypeList?.let { authViewModel.createDevice(it, authenticationType) }
        init()
        authViewModel.deviceList.observe(this) {
            deviceListAdapter?.run {
                // An empty emission is ignored, so the rows already shown remain.
                if (it.isNotEmpty())
                    submitList(it)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held; binding throws if used after
        // this point.
        _binding = null
    }

    fun setCallback(device: (devices: Devices) -> Unit) {
        this.device = device
    }
}
