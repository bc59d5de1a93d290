package com.smart.dntz.bean;

import com.google.gson.Gson;

/**
 * Request payloads for the AI agent workflow.
 */
public class AgentQuery {

    /**
     * The "inputs" of an agent query: the contract asked about, an optional question and how many
     * answers are wanted. asString gives the JSON text sent to the workflow.
     */
    public static class Inputs {
        private final String contractCode;
        private final String question;
        private final int count;

        public Inputs(String contractCode, String question, int count) {
            this.contractCode = contractCode;
            this.question = question;
            this.count = count;
        }

        public String asString() {
            // Gson writes the private fields by name, so renaming a field changes the JSON keys; a
            // null question is left out.
            return new Gson().toJson(this);
        }
    }
}
