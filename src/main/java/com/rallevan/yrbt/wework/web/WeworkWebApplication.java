/*
 * Starts the Spring Boot web application and turns on scanning for Feign client interfaces, such
 * as the message client that the controller calls.
 */
package com.rallevan.yrbt.wework.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients
public class WeworkWebApplication {

    public static void main(String[] args) {
        SpringApplication.run(WeworkWebApplication.class, args);
    }
}
