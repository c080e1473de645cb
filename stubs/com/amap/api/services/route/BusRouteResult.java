// Stand-in for the AMap search SDK's BusRouteResult; the app never asks for a bus route.
package com.amap.api.services.route;

public class BusRouteResult {
}
