/*
 * Routes a menu choice by turning a Route into a URI for the injected router, so setNavigator must
 * run before navigate.
 */
package menu;

import app.routing.Route;
import app.routing.UriRouter;

import androidx.appcompat.app.AppCompatActivity;

public class MenuController {
    private UriRouter navigator;

    public void setNavigator(UriRouter navigator) {
        this.navigator = navigator;
    }

    public boolean navigate(AppCompatActivity activity, Route route) {
        return navigator.route(activity, route.toUri());
    }
}
