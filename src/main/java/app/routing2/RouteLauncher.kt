package app.routing2

import android.content.Context
import app.routing3.DefaultGotoAdapter

class RouteLauncher(
    private val defaultGotoAdapter: DefaultGotoAdapter
){
    private fun buildArgs(context: Context, args: ArrayList<Any>): Array<Any> {
        // This inserts the context at index 0 of the caller's list, which changes that list.
        args.add(0,context)
        return args.toTypedArray()
    }
    fun launch(context: Context, routeInfo: ScreenConfig, bundleData: ArrayList<Any>) {
        defaultGotoAdapter.navigate(routeInfo, buildArgs(context, bundleData))
    }
}
