// Stand-in for the company's utility library (com.evmedor.rpc), which no registry serves.
package com.evmedor.rpc.route;

import com.evmedor.utils.microservice.EurekaTemplate;

import java.util.Map;

/** A template that resolves service names the same way as EurekaTemplate. */
public class RouteTemplate extends EurekaTemplate {
    public RouteTemplate(Map<String, String> serviceAddresses) {
        super(serviceAddresses);
    }
}
