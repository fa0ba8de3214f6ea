/*
 * Command-line demo that points an EurekaTemplate at a running service and makes three calls,
 * printing each result as JSON or its failure message. Each call runs on its own, so one failing
 * client call does not stop the rest.
 */
package com.evmedor.dealinvite.ms.client.example;

import com.evmedor.dealinvite.ms.client.BossCarOwnerPricingClient;
import com.evmedor.dealinvite.ms.client.CommonClient;
import com.evmedor.dealinvite.ms.client.DealApiClient;
import com.evmedor.dealinvite.ms.core.dto.LookCarStoreDTO;
import com.evmedor.dealinvite.ms.core.exception.DealInviteMsException;
import com.evmedor.utils.microservice.EurekaTemplate;
import com.evmedor.utils.sentinel.client.support.FallBackHandler;
import com.evmedor.utils.serialize.JsonUtil;

import java.util.Collections;

/**
 * What a caller of the library does. Arguments: the service's real base address, a zone id and an
 * auction id.
 */
public final class DealInviteExample {

    /**
     * Lets print() run each client call and catch only DealInviteMsException; any other exception
     * ends main.
     */
    private interface Call {
        Object run() throws DealInviteMsException;
    }

    public static void main(String[] args) {
        // Fewer than three arguments throws ArrayIndexOutOfBoundsException, and a non-numeric id
        // throws NumberFormatException below.
        EurekaTemplate template = new EurekaTemplate(Collections.singletonMap("EVMEDOR-MS-DEALINVITE", args[0]));
        FallBackHandler fallBack = new FallBackHandler() {
        };
        Integer zoneId = Integer.valueOf(args[1]);
        Integer auctionId = Integer.valueOf(args[2]);
        LookCarStoreDTO lookCar = new LookCarStoreDTO();
        lookCar.setAuctionId(auctionId.longValue());
        lookCar.setStoreId(12);
        lookCar.setActualPrice(98000);

        // Each call builds its own client over the same template.
        print("zone", () -> new CommonClient(template).zone(zoneId, fallBack));
        print("auction", () -> new DealApiClient(template).selectAuctionInfoByAuctionId(auctionId, fallBack));
        print("saveLookCarInfo", () -> new BossCarOwnerPricingClient(template).saveLookCarInfo(lookCar, fallBack));
    }

    private static void print(String name, Call call) {
        try {
            // A null result prints as "null"; a result Jackson cannot write becomes
            // UncheckedIOException, which this catch does not handle.
            System.out.println(name + ": " + JsonUtil.toJson(call.run()));
        } catch (DealInviteMsException e) {
            System.out.println(name + " failed: " + e.getMessage());
        }
    }
}
