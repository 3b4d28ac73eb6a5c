package app.routing2

import android.content.Context
import app.routing3.DefaultGotoAdapter

class RouteLauncher(
    private val defaultGotoAdapter: DefaultGotoAdapter
){
    private fun buildArgs(context: Context, args: ArrayList<Any>): Array<Any> {
        // This places the context at index 0 of a new array, leaving the caller's list as it is.
        return arrayOf<Any>(context, *args.toTypedArray())
    }
    fun launch(context: Context, routeInfo: ScreenConfig, bundleData: ArrayList<Any>) {
        defaultGotoAdapter.navigate(routeInfo, buildArgs(context, bundleData))
    }
}
