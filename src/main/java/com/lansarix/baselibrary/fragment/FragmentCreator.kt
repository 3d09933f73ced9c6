/*
 * Creates a fragment through its no-argument constructor and sets its title.
 */
package com.lansarix.baselibrary.fragment

@Deprecated("容易造成内存泄露")
fun <F : BaseFragment<*>> Class<F>.createFragment(title: String): F {
    return newInstance().apply {
        this.title = title
    }
}
