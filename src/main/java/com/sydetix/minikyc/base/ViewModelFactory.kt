/*
 * Builds the app's view models for ViewModelProvider, giving each one a new Repository over the
 * single RemoteDataSource the factory was created with.
 */
package com.sydetix.minikyc.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydetix.minikyc.data.Repository
import com.sydetix.minikyc.data.remote.RemoteDataSource
import com.sydetix.minikyc.ui.authentication.deviceselect.AuthViewModel
import com.sydetix.minikyc.ui.authsuccess.viewmodel.AuthSuccessViewModel
import com.sydetix.minikyc.ui.products.ProductViewModel

class ViewModelFactory(private val remoteDataSource: RemoteDataSource) :
    ViewModelProvider.Factory {

    /**
     * The checks run in order. isAssignableFrom matches the requested class or any supertype of
     * the listed one, so asking for ViewModel itself returns a ProductViewModel. Any other class
     * throws IllegalArgumentException, and the result is cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        with(modelClass) {
            when {
                isAssignableFrom(ProductViewModel::class.java) -> ProductViewModel(
                    Repository(remoteDataSource)
                )
                isAssignableFrom(AuthViewModel::class.java) -> AuthViewModel(
                    Repository(remoteDataSource)
                )
                isAssignableFrom(AuthSuccessViewModel::class.java) -> AuthSuccessViewModel(
                    Repository(remoteDataSource)
                )
                else -> throw IllegalArgumentException("Unknown class name")
            }
        } as T

}
