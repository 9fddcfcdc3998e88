package com.sydetix.minikyc.ui.authentication

import android.os.Bundle
import com.sydetix.minikyc.base.BaseActivity
import com.sydetix.minikyc.databinding.ActivityDevicebaseAuthBinding

class DeviceBaseAuthActivity : BaseActivity() {
    var isConsentChecked = false
    lateinit var binding: ActivityDevicebaseAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicebaseAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
