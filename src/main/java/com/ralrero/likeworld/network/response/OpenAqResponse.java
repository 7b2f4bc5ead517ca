package com.ralrero.likeworld.network.response;

import java.util.List;

/** OpenAQ locations answer: stations with the latest value of each parameter. */
public class OpenAqResponse {

    public List<Location> results;

    public static class Location {
        public List<Parameter> parameters;
    }

    public static class Parameter {
        public String parameter;
        public Double lastValue;
    }
}
