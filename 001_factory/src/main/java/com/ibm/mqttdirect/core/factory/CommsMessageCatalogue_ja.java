/*
 * Holds a fixed table of localized system-message texts, keyed by message number, and hands the
 * whole table to callers through one static accessor. Each row pairs a numeric key string with a
 * text that may carry indexed placeholders such as {0} or {1}, which the caller fills with its own
 * arguments. Keys are grouped by range: supervisor events in the hundreds, protocol stack and
 * factory problems in the two and three hundreds, module and stack failures from one thousand,
 * MQTT, XBow and listener messages from three thousand up. No instance is ever made, and nothing
 * here changes the table after class loading.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * The catalogue for system messages
 * 
 *         This class contains the message catalogue for the component in the
 *         Japanese language. The format of each message is that the first string
 *         is the catalogue key and the second value is the message to display
 */
public class CommsMessageCatalogue_ja {
    /**
     * Each inner array has exactly two elements: index 0 is the key as a decimal string and index
     * 1 is the display text, so a lookup must compare the key string exactly (for example "1003",
     * not the number 1003 or "01003"). Placeholders are numbered by argument position, not by
     * where they appear: entry 1203 puts {2} before {1}, and entries 3010 and 3011 go up to {4},
     * so their caller must pass five arguments. The final modifier fixes only the array reference;
     * the rows themselves remain writable arrays.
     */
    private final static String[][] catalogue = {
    /* Generic Supervisor Messages. */
    { "0", "FMBD" },
    { "100", "\u901A\u4FE1\u30B5\u30D6\u30B7\u30B9\u30C6\u30E0\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u30FC\u304C\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F" }, /*
                                                                                           * Communications
                                                                                           * Subsystem
                                                                                           * Manager
                                                                                           * created
                                                                                           */
    { "101", "\u30C7\u30A3\u30B9\u30D1\u30C3\u30C1\u30E3\u30FC\u304C\u4F5C\u6210\u3055\u308C\u3066\u958B\u59CB\u3055\u308C\u307E\u3057\u305F" }, /*
                                                                         * Dispatcher
                                                                         * created
                                                                         * and
                                                                         * started
                                                                         */
    { "102", "\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30B9\u30BF\u30C3\u30AF {0} \u304C\u521D\u671F\u5316\u3055\u308C\u307E\u3057\u305F\u3002" }, /*
                                                                             * Protocol
                                                                             * Stack
                                                                             * {0}
                                                                             * initialized.
                                                                             */
    { "103", "\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30B9\u30BF\u30C3\u30AF {0} \u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F: {1}" }, /*
                                                                                         * Protocol
                                                                                         * Stack
                                                                                         * {0}
                                                                                         * started:
                                                                                         * {1}
                                                                                         */
    { "104", "\u30B3\u30DF\u30E5\u30CB\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u30FC: \u7D42\u4E86\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                                              * Communications
                                                                              * Manager:
                                                                              * terminating
                                                                              * .
                                                                              */
    { "105", "NIO \u30C1\u30E3\u30CD\u30EB\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u30FC\u304C\u4F5C\u6210\u3055\u308C\u3066\u958B\u59CB\u3055\u308C\u307E\u3057\u305F" }, /*
                                                                                  * NIO
                                                                                  * Channel
                                                                                  * Manager
                                                                                  * created
                                                                                  * and
                                                                                  * started
                                                                                  */
    { "106", "\u30C7\u30A3\u30B9\u30D1\u30C3\u30C1\u30E3\u30FC\u304C\u505C\u6B62\u3057\u307E\u3057\u305F" }, /*
                                                               * Dispatcher
                                                               * stopped
                                                               */

    /* Protocol Stack Messages */
    { "200", "\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30B9\u30BF\u30C3\u30AF\u5B9A\u7FA9\u304C\u91CD\u8907\u3057\u3066\u3044\u307E\u3059: {0}" }, /*
                                                                    * Duplicate
                                                                    * protocol
                                                                    * stack
                                                                    * definition:
                                                                    * {0}
                                                                    */
    { "201", "\u30B9\u30BF\u30C3\u30AF {0}: {1} \u306F\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30A2\u30F3\u30AB\u30FC\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002" }, /*
                                                                      * Stack
                                                                      * {0}:
                                                                      * {1} not
                                                                      * a
                                                                      * protocol
                                                                      * anchor.
                                                                      */
    { "202", "\u30B9\u30BF\u30C3\u30AF {0}: {1} \u306F\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002" }, /*
                                                                       * Stack
                                                                       * {0}:
                                                                       * {1} is
                                                                       * not a
                                                                       * protocol
                                                                       * module.
                                                                       */
    { "203", "\u30B9\u30BF\u30C3\u30AF {0}: \u30E2\u30B8\u30E5\u30FC\u30EB {1} \u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002" }, /*
                                                                         * Stack
                                                                         * {0}:
                                                                         * Module
                                                                         * {1}
                                                                         * not
                                                                         * found.
                                                                         */

    /* Factory Messages */
    { "300", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30D1\u30E9\u30E1\u30FC\u30BF\u30FC '{1}' \u304C\u6B20\u843D\u3057\u3066\u3044\u307E\u3059\u3002 \u30C7\u30D5\u30A9\u30EB\u30C8\u5024 {2} \u3092\u4F7F\u7528\u3057\u307E\u3059\u3002" }, /*
                                                                           * Module
                                                                           * {0}:
                                                                           * parameter
                                                                           * '{1}'
                                                                           * missing.
                                                                           * Using
                                                                           * default
                                                                           * value
                                                                           * {2}.
                                                                           */
    { "301", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: '{1}' \u306E\u30D1\u30E9\u30E1\u30FC\u30BF\u30FC\u30FB\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u304C\u9593\u9055\u3063\u3066\u3044\u307E\u3059\u3002 \u30C7\u30D5\u30A9\u30EB\u30C8\u5024 {2} \u3092\u4F7F\u7528\u3057\u307E\u3059\u3002" }, /*
                                                                                 * Module
                                                                                 * {0}:
                                                                                 * parameter
                                                                                 * format
                                                                                 * for
                                                                                 * {1}
                                                                                 * incorrect.
                                                                                 * Using
                                                                                 * default
                                                                                 * value
                                                                                 * {2}.
                                                                                 */
    { "302", "\u30E2\u30B8\u30E5\u30FC\u30EB {0} \u306F {1} \u306B\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002" }, /*
                                                                    * Module
                                                                    * {0}
                                                                    * already
                                                                    * exists
                                                                    * in
                                                                    * {1}.
                                                                    */
    { "303", "NIO \u306F\u30AD\u30FC\u4F8B\u5916\u3092\u53D6\u308A\u6D88\u3057\u307E\u3057\u305F" }, /*
                                                    * NIO
                                                    * cancelled
                                                    * key
                                                    * exception
                                                    */
    { "304", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30C0\u30A6\u30F3\u3057\u3066\u3044\u308B {1} \u3078\u306E\u63A5\u7D9A\u3092\u30AF\u30ED\u30FC\u30BA\u3057\u3066\u3044\u307E\u3059\u3002 \u63A5\u7D9A\u5F8C\u306B\u53D7\u4FE1\u3057\u305F\u30C7\u30FC\u30BF\u306F\u3042\u308A\u307E\u305B\u3093\u3002" }, /*
                                                                          * Module
                                                                          * {0}:
                                                                          * Closing
                                                                          * connection
                                                                          * to
                                                                          * unbound
                                                                          * {1}.
                                                                          * No
                                                                          * data
                                                                          * received
                                                                          * after
                                                                          * connection.
                                                                          */
    { "305", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30D1\u30B1\u30C3\u30C8\u89E3\u6790\u30A8\u30E9\u30FC\u3002 \u30C0\u30A6\u30F3\u3057\u3066\u3044\u308B {1} \u3078\u306E\u63A5\u7D9A\u3092\u30AF\u30ED\u30FC\u30BA\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                                          * Module
                                                                          * {0}:
                                                                          * Packet
                                                                          * parse
                                                                          * error.
                                                                          * Closing
                                                                          * connection
                                                                          * to
                                                                          * unbound
                                                                          * {1}.
                                                                          */

    { "1000", "\u30B3\u30DF\u30E5\u30CB\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u30FC\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3002\u30E2\u30B8\u30E5\u30FC\u30EB\u30FB\u30AF\u30E9\u30B9\u3092\u89E3\u6C7A\u3067\u304D\u307E\u305B\u3093\u3002" }, /*
                                                                             * Unable
                                                                             * to
                                                                             * obtain
                                                                             * Communications
                                                                             * Manager:
                                                                             * unable
                                                                             * to
                                                                             * resolve
                                                                             * module
                                                                             * class.
                                                                             */
    { "1001", "\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30B9\u30BF\u30C3\u30AF {0} \u3092\u958B\u59CB\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002\u30A2\u30F3\u30AB\u30FC\u3092\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5316\u3067\u304D\u307E\u305B\u3093\u3002" }, /*
                                                                           * Unable
                                                                           * to
                                                                           * start
                                                                           * Protocol
                                                                           * Stack
                                                                           * {0}:
                                                                           * Unable
                                                                           * to
                                                                           * instantiate
                                                                           * anchor
                                                                           * .
                                                                           */
    { "1002", "\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30B9\u30BF\u30C3\u30AF {0} \u3092\u958B\u59CB\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002\u30A2\u30F3\u30AB\u30FC\u306B\u30A2\u30AF\u30BB\u30B9\u3067\u304D\u307E\u305B\u3093\u3002" }, /*
                                                                           * Unable
                                                                           * to
                                                                           * start
                                                                           * Protocol
                                                                           * Stack
                                                                           * {0}:
                                                                           * Unable
                                                                           * to
                                                                           * access
                                                                           * anchor
                                                                           * .
                                                                           */
    { "1003", "\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30B9\u30BF\u30C3\u30AF '{0}' \u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002" }, /*
                                                                                 * Protocol
                                                                                 * stack
                                                                                 * '
                                                                                 * {0}'
                                                                                 * not
                                                                                 * found
                                                                                 * .
                                                                                 */
    { "1004", "\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB '{0}' \u3092\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5316\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" }, /*
                                                                                         * Protocol
                                                                                         * module
                                                                                         * '
                                                                                         * {0}'
                                                                                         * unable
                                                                                         * to
                                                                                         * instantiate.
                                                                                         */
    { "1005", "\u30B9\u30BF\u30C3\u30AF\u306E\u8A18\u8FF0\u306B\u30E2\u30B8\u30E5\u30FC\u30EB\u304C\u542B\u307E\u308C\u3066\u3044\u307E\u305B\u3093\u3002" }, /*
                                                                         * Stack
                                                                         * descriptor
                                                                         * does
                                                                         * not
                                                                         * contain
                                                                         * any
                                                                         * module
                                                                         * information.
                                                                         * .
                                                                         */
    { "1006", "\u30E2\u30B8\u30E5\u30FC\u30EB '{0}' \u306E\u30D1\u30E9\u30E1\u30FC\u30BF\u30FC\u30FB\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u304C\u7121\u52B9\u3067\u3059\u3002" }, /*
                                                                                  * Module
                                                                                  * '
                                                                                  * {0}
                                                                                  * '
                                                                                  * parameter
                                                                                  * format
                                                                                  * invalid
                                                                                  * .
                                                                                  */
    { "1007", "\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30B9\u30BF\u30C3\u30AF '{0}' \u304C\u898B\u3064\u304B\u3089\u306A\u3044\u304B\u3001\u521D\u671F\u5316\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002" }, /*
                                                                                   * Protocol
                                                                                   * stack
                                                                                   * '
                                                                                   * {0}
                                                                                   * '
                                                                                   * cannot
                                                                                   * be
                                                                                   * found
                                                                                   * or
                                                                                   * not
                                                                                   * initialized
                                                                                   * .
                                                                                   */
    { "1008", "\u30E2\u30B8\u30E5\u30FC\u30EB {0} \u306E\u5BFE\u5FDC\u3059\u308B\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30B9\u30BF\u30C3\u30AF\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002" }, /*
                                                                        * Unable
                                                                        * to
                                                                        * find
                                                                        * a
                                                                        * protocol
                                                                        * stack
                                                                        * for
                                                                        * module
                                                                        * {0}.
                                                                        */
    { "1009", "\u3044\u304F\u3064\u304B\u306E\u30D7\u30ED\u30C8\u30B3\u30EB\u30FB\u30B9\u30BF\u30C3\u30AF\u304C\u505C\u6B62\u3057\u3066\u3044\u307E\u305B\u3093\u3002" }, /*
                                                                          * Some
                                                                          * protocol
                                                                          * stacks
                                                                          * are
                                                                          * not
                                                                          * stopped.
                                                                          */
    { "1010", "\u30BE\u30F3\u30D3\u30FB\u30B9\u30EC\u30C3\u30C9\u304C\u5B58\u5728\u3057\u307E\u3059\u3002" }, /*
                                                       * Zombie threads exist.
                                                       */
    { "1011", "\u30B9\u30BF\u30C3\u30AF\u3092\u30AF\u30EA\u30FC\u30F3\u30A2\u30C3\u30D7\u3067\u304D\u307E\u305B\u3093\u3002\u30B9\u30BF\u30C3\u30AF\u304C\u505C\u6B62\u3057\u3066\u3044\u307E\u305B\u3093\u3002" }, /*
                                                                                    * Stack
                                                                                    * cannot
                                                                                    * be
                                                                                    * cleaned
                                                                                    * up
                                                                                    * .
                                                                                    * Never
                                                                                    * been
                                                                                    * stopped
                                                                                    * .
                                                                                    */
    { "1012", "\u30B9\u30BF\u30C3\u30AF\u306F\u3059\u3067\u306B\u958B\u59CB\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                                   * Stack
                                                                   * already
                                                                   * started
                                                                   */

    { "1100", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u5C64\u306B\u30A2\u30AF\u30BB\u30B9\u3057\u3066\u3044\u308B\u3068\u304D\u306B\u5165\u51FA\u529B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F" }, /*
                                                                   * Module
                                                                   * {0}: IO
                                                                   * error
                                                                   * when
                                                                   * accessing
                                                                   * network
                                                                   * layer .
                                                                   */
    { "1101", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u306F\u3059\u3067\u306B\u958B\u59CB\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                             * Module
                                                             * {0}:
                                                             * already
                                                             * started
                                                             */
    { "1102", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30D1\u30E9\u30E1\u30FC\u30BF\u30FC\u3000'{1}' \u304C\u6B20\u843D\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                            * Module {0}:
                                                            * parameter "{1}"
                                                            * missing.
                                                            */
    { "1103", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30D1\u30E9\u30E1\u30FC\u30BF\u30FC '{1}' \u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u304C\u7121\u52B9\u3067\u3059\u3002" }, /*
                                                                           * Module
                                                                           * {0}:
                                                                           * parameter
                                                                           * "{1}"
                                                                           * format
                                                                           * invalid
                                                                           * .
                                                                           */
    { "1104", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30A2\u30C9\u30EC\u30B9\u304C\u4E0D\u660E\u3067\u3059 '{1}'" }, /*
                                                            * Module {0}:
                                                            * address
                                                            * unresolved: {1}
                                                            */
    { "1105", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: {1} \u306B\u63A5\u7D9A\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F" }, /*
                                                                    * Module
                                                                    * {0}:
                                                                    * cannot
                                                                    * connect
                                                                    * to
                                                                    * {1}.
                                                                    */
    { "1106", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30BD\u30B1\u30C3\u30C8\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F: {1}" }, /*
                                                                                  * Module
                                                                                  * {0}:
                                                                                  * cannot
                                                                                  * create
                                                                                  * socket
                                                                                  * :
                                                                                  * {1}
                                                                                  */
    { "1107", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30D1\u30E9\u30E1\u30FC\u30BF\u30FC\u3000'{1}' \u304C\u6B20\u843D\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                                           * Module
                                                                           * {0}:
                                                                           * parameter
                                                                           * "{1}"
                                                                           * missing.
                                                                           */
    { "1108", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30BD\u30B1\u30C3\u30C8\u307E\u305F\u306F FIFO \u306F\u3053\u308C\u4EE5\u4E0A\u5B58\u5728\u3057\u307E\u305B\u3093\u3002" }, /*
                                                                           * Module
                                                                           * {0}:
                                                                           * sockets
                                                                           * or
                                                                           * fifo
                                                                           * not
                                                                           * available
                                                                           * anymore
                                                                           * .
                                                                           */
    { "1109", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30D1\u30B1\u30C3\u30C8\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F" }, /*
                                                             * Module
                                                             * {0}:
                                                             * cannot
                                                             * create
                                                             * packet
                                                             */
    { "1110", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u307E\u3060\u521D\u671F\u5316\u3055\u308C\u3066\u3044\u306A\u3044\u304B\u4F7F\u7528\u53EF\u80FD\u3067\u306F\u3042\u308A\u307E\u305B\u3093" }, /*
                                                                             * Module
                                                                             * {0}:
                                                                             * data
                                                                             * not
                                                                             * yet
                                                                             * initialized
                                                                             * or
                                                                             * not
                                                                             * available
                                                                             * anymore
                                                                             * .
                                                                             */
    { "1111", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u5F15\u6570 '{1}' \u304C\u6B20\u843D\u3057\u3066\u3044\u307E\u3059" }, /*
                                                                 * Module
                                                                 * {0}:
                                                                 * argument
                                                                 * missing: {1}
                                                                 */
    { "1112", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30D7\u30ED\u30C8\u30B3\u30EB\u306E\u72B6\u614B\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093" }, /*
                                                                        * Module
                                                                        * {0}:
                                                                        * protocol
                                                                        * state
                                                                        * invalid
                                                                        * .
                                                                        */
    { "1113", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30B9\u30EC\u30C3\u30C9\u3067\u4E88\u671F\u3057\u306A\u3044\u5272\u308A\u8FBC\u307F\u304C\u767A\u751F\u3057\u307E\u3057\u305F" }, /*
                                                                                  * Module
                                                                                  * {0}:
                                                                                  * unexpected
                                                                                  * thread
                                                                                  * interrupt
                                                                                  * occurred
                                                                                  * .
                                                                                  */
    { "1114", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FC\u304C\u5B58\u5728\u3057\u307E\u305B\u3093" }, /*
                                                                      * Module
                                                                      * {0}:
                                                                      * no
                                                                      * entity
                                                                      * available
                                                                      * .
                                                                      */
    { "1115", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u3053\u308C\u4EE5\u4E0A\u30EA\u30BD\u30FC\u30B9\u304C\u3042\u308A\u307E\u305B\u3093" }, /*
                                                             * Module
                                                             * {0}:
                                                             * resources
                                                             * no more
                                                             * available
                                                             * .
                                                             */
    { "1116", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30BB\u30EC\u30AF\u30BF\u30FC\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F" }, /*
                                                              * Module
                                                              * {0}:
                                                              * cannot
                                                              * create
                                                              * selector
                                                              */
    { "1117", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u63A5\u7D9A\u30CF\u30F3\u30C9\u30E9\u30FC\u306E\u767B\u9332\u304C\u3067\u304D\u307E\u305B\u3093" }, /*
                                                                              * Module
                                                                              * {0}:
                                                                              * cannot
                                                                              * register
                                                                              * connection
                                                                              * handler
                                                                              * .
                                                                              */
    { "1118", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30D1\u30B1\u30C3\u30C8\u30FB\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u304C\u7121\u52B9\u3067\u3059" }, /*
                                                                                  * Module
                                                                                  * {0}:
                                                                                  * packet
                                                                                  * format
                                                                                  * invalid
                                                                                  * .
                                                                                  */
    { "1119", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u72B6\u614B\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093" }, /*
                                                                 * Module
                                                                 * {0}:
                                                                 * state
                                                                 * invalid
                                                                 * .
                                                                 */
    { "1120", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30B9\u30C8\u30EA\u30FC\u30E0\u306E\u53D6\u5F97\u4E2D\u306B\u5165\u51FA\u529B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F" }, /*
                                                                       * Module
                                                                       * {0}:
                                                                       * IO
                                                                       * error
                                                                       * get
                                                                       * streams
                                                                       * .
                                                                       */

    /* Protocol Activator and Protocol Module Messages. */
    { "1200", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30D7\u30ED\u30D0\u30A4\u30C0\u30FC\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB {1} \u306B\u5229\u7528\u3067\u304D\u308B\u30D7\u30ED\u30D1\u30C6\u30A3\u30FC\u304C\u3042\u308A\u307E\u305B\u3093" }, /*
                                                                                          * Module
                                                                                          * {0}: no
                                                                                          * property
                                                                                          * available
                                                                                          * for
                                                                                          * provider
                                                                                          * module
                                                                                          * {1}
                                                                                          * .
                                                                                          */
    { "1201", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30E2\u30B8\u30E5\u30FC\u30EB {1} \u304B\u3089\u4FE1\u983C\u3067\u304D\u308B\u30B5\u30FC\u30D3\u30B9\u3092\u60F3\u5B9A\u3057\u3066\u3044\u307E\u3059" }, /*
                                                                                                     * Module
                                                                                                     * {0}:
                                                                                                     * delegating
                                                                                                     * anchor
                                                                                                     * expects
                                                                                                     * to
                                                                                                     * receive
                                                                                                     * service
                                                                                                     * from
                                                                                                     * module
                                                                                                     * {1}.
                                                                                                     */
    { "1202", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30E2\u30B8\u30E5\u30FC\u30EB {1} \u304B\u3089\u9806\u6B21\u30D1\u30B1\u30C3\u30C8\u304C\u30C7\u30EA\u30D0\u30EA\u30FC\u3055\u308C\u308B\u3053\u3068\u3092\u60F3\u5B9A\u3057\u3066\u3044\u307E\u3059" }, /*
                                                                                              * Module
                                                                                              * {0}:
                                                                                              * anchor
                                                                                              * expects
                                                                                              * to
                                                                                              * receive
                                                                                              * in
                                                                                              * sequence
                                                                                              * packets
                                                                                              * from
                                                                                              * module
                                                                                              * {1}
                                                                                              * .
                                                                                              */
    { "1203", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30E2\u30B8\u30E5\u30FC\u30EB {2} \u304B\u3089 {1} \u4EE5\u4E0A\u306E MTU \u30B5\u30A4\u30BA\u3092\u60F3\u5B9A\u3057\u3066\u3044\u307E\u3059" }, /*
                                                                                           * Module
                                                                                           * {0}:
                                                                                           * anchor
                                                                                           * expects
                                                                                           * to
                                                                                           * receive
                                                                                           * MTU
                                                                                           * size
                                                                                           * of
                                                                                           * at
                                                                                           * least
                                                                                           * {1}
                                                                                           * from
                                                                                           * module
                                                                                           * {2}
                                                                                           * .
                                                                                           */

    /* MQTT Direct Messages. */
    { "3000", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30D1\u30B1\u30C3\u30C8\u304C\u5927\u304D\u3059\u304E\u3066\u9001\u4FE1\u3067\u304D\u307E\u305B\u3093: {1} > {2}" }, /*
                                                                          * Module
                                                                          * {0}:
                                                                          * packet
                                                                          * too
                                                                          * big
                                                                          * to
                                                                          * send:
                                                                          * {1} >
                                                                          * {2}.
                                                                          */
    { "3001", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u53D7\u4FE1\u3057\u305F\u30D1\u30B1\u30C3\u30C8\u304C\u5927\u304D\u3059\u304E\u307E\u3059: {1} > {2}" }, /*
                                                                           * Module
                                                                           * {0}:
                                                                           * received
                                                                           * packet
                                                                           * too
                                                                           * big:
                                                                           * {1} >
                                                                           * {2}.
                                                                           */
    { "3002", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u540C\u6642\u30BB\u30C3\u30B7\u30E7\u30F3\u306E\u6700\u5927\u6570\u306B\u9054\u3057\u307E\u3057\u305F: {1}" }, /*
                                                                           * Module
                                                                           * {0}:
                                                                           * Maximum
                                                                           * number
                                                                           * of
                                                                           * simultaneous
                                                                           * sessions
                                                                           * reached
                                                                           * :
                                                                           * {1}
                                                                           */
    { "3003", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30CF\u30C3\u30B7\u30E5\u30FB\u30C6\u30FC\u30D6\u30EB\u304C\u521D\u671F\u5316\u3055\u308C\u3066\u3044\u307E\u305B\u3093" }, /*
                                                                             * Module
                                                                             * {0}:
                                                                             * hash
                                                                             * table
                                                                             * not
                                                                             * initialised
                                                                             * .
                                                                             */
    { "3004", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30B7\u30EA\u30A2\u30EB\u30FB\u30DD\u30FC\u30C8\u306F\u3059\u3067\u306B\u4F7F\u7528\u4E2D\u3067\u3059: {1}" }, /*
                                                                            * Module
                                                                            * {0}:
                                                                            * Serial
                                                                            * port
                                                                            * already
                                                                            * in
                                                                            * use:
                                                                            * {1}
                                                                            */
    { "3005", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u306A\u3044\u30B7\u30EA\u30A2\u30EB\u30FB\u30DD\u30FC\u30C8\u30FB\u30E2\u30FC\u30C9: {1}" }, /*
                                                                                        * Module
                                                                                        * {0}:
                                                                                        * Serial
                                                                                        * port
                                                                                        * Mode
                                                                                        * not
                                                                                        * supported:
                                                                                        * {1}
                                                                                        */
    { "3006", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30B7\u30EA\u30A2\u30EB\u30FB\u30DD\u30FC\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093: {1}" }, /*
                                                                             * Module
                                                                             * {0}:
                                                                             * Serial
                                                                             * port
                                                                             * not
                                                                             * found:
                                                                             * {1}
                                                                             */
    { "3007", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u63A5\u7D9A\u30D1\u30B1\u30C3\u30C8\u3092\u60F3\u5B9A\u3057\u3066\u3044\u3066\u3001{1} \u3092\u53D7\u4FE1\u3057\u307E\u3057\u305F" }, /*
                                                                               * Module
                                                                               * {0}:
                                                                               * Expecting
                                                                               * connect
                                                                               * packet
                                                                               * received
                                                                               * {1}
                                                                               * instead
                                                                               * .
                                                                               */
                                                                              
    
    { "3008", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u518D\u4F1D\u9001\u306E\u6700\u5927\u6570\u306B\u9054\u3057\u307E\u3057\u305F: {1}\u3002 \u30B9\u30BF\u30C3\u30AF\u3092\u30AF\u30ED\u30FC\u30BA\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                                                 * Module
                                                                                 * {0}:
                                                                                 * Maximum
                                                                                 * number
                                                                                 * of
                                                                                 * retransmissions
                                                                                 * reached
                                                                                 * :
                                                                                 * {1}.
                                                                                 * Closing
                                                                                 * the
                                                                                 * stack.
                                                                                 */
    { "3009", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: X.509 \u8A3C\u660E\u66F8\u306E\u691C\u8A3C\u304C\u5931\u6557\u3057\u307E\u3057\u305F: {1}\u3002 \u30B9\u30BF\u30C3\u30AF\u304C\u958B\u59CB\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002" }, /*
                                                                                               * Module
                                                                                               * {0}:
                                                                                               * Validity
                                                                                               * verification
                                                                                               * of
                                                                                               * x.509
                                                                                               * certificate
                                                                                               * failed:
                                                                                               * {1}.
                                                                                               * Stack
                                                                                               * not
                                                                                               * started
                                                                                               * .
                                                                                               */
    { "3010", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u8A31\u53EF\u304C\u5931\u6557\u3057\u3001\u30C8\u30D4\u30C3\u30AF\u3078\u306E\u30A2\u30AF\u30BB\u30B9\u304C\u62D2\u5426\u3055\u308C\u307E\u3057\u305F: \u30E1\u30C3\u30BB\u30FC\u30B8\u30FB\u30BF\u30A4\u30D7: {1}\u3002 X.509 \u60C5\u5831: {2}\u3002 \u30AF\u30E9\u30A4\u30A2\u30F3\u30C8 ID: {3}\u3002 \u30C8\u30D4\u30C3\u30AF: {4}\u3002 \u30B9\u30BF\u30C3\u30AF\u3092\u30AF\u30ED\u30FC\u30BA\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                                                                                                     * Module
                                                                                                                                     * {0}:
                                                                                                                                     * Authorisation
                                                                                                                                     * failed
                                                                                                                                     * ,
                                                                                                                                     * access
                                                                                                                                     * to
                                                                                                                                     * topic
                                                                                                                                     * denied
                                                                                                                                     * .
                                                                                                                                     * Message
                                                                                                                                     * Type:
                                                                                                                                     * {1}
                                                                                                                                     * .
                                                                                                                                     * X509
                                                                                                                                     * Identity:
                                                                                                                                     * {2}
                                                                                                                                     * .
                                                                                                                                     * Client
                                                                                                                                     * Id
                                                                                                                                     * :
                                                                                                                                     * {3}.
                                                                                                                                     * Topic:
                                                                                                                                     * {4}
                                                                                                                                     * .
                                                                                                                                     * Closing
                                                                                                                                     * stack
                                                                                                                                     * .
                                                                                                                                     */
    { "3011", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u8A31\u53EF\u304C\u5931\u6557\u3057\u3001\u30C8\u30D4\u30C3\u30AF\u3078\u306E\u30A2\u30AF\u30BB\u30B9\u304C\u62D2\u5426\u3055\u308C\u307E\u3057\u305F: \u30E1\u30C3\u30BB\u30FC\u30B8\u30FB\u30BF\u30A4\u30D7: {1}\u3002 X.509 \u60C5\u5831: {2}\u3002 \u30AF\u30E9\u30A4\u30A2\u30F3\u30C8 ID: {3}\u3002 \u30C8\u30D4\u30C3\u30AF: {4}\u3002 \u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u306F\u63A5\u7D9A\u3055\u308C\u305F\u307E\u307E\u3067\u3059\u3002" }, /*
                                                                                                                                      * Module
                                                                                                                                      * {0}:
                                                                                                                                      * Authorisation
                                                                                                                                      * failed
                                                                                                                                      * ,
                                                                                                                                      * access
                                                                                                                                      * to
                                                                                                                                      * topic
                                                                                                                                      * denied
                                                                                                                                      * .
                                                                                                                                      * Message
                                                                                                                                      * Type:
                                                                                                                                      * {1}
                                                                                                                                      * .
                                                                                                                                      * X509
                                                                                                                                      * Identity:
                                                                                                                                      * {2}
                                                                                                                                      * .
                                                                                                                                      * Client
                                                                                                                                      * Id
                                                                                                                                      * :
                                                                                                                                      * {3}.
                                                                                                                                      * Topic:
                                                                                                                                      * {4}
                                                                                                                                      * .
                                                                                                                                      * Client
                                                                                                                                      * remains
                                                                                                                                      * connected
                                                                                                                                      * .
                                                                                                                                      */
    { "3012", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u8A31\u53EF\u304C\u5931\u6557\u3057\u307E\u3057\u305F: X.509 \u60C5\u5831: X.509 \u60C5\u5831: {1}\u3001\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8 ID: {2}\u3002 \u30B9\u30BF\u30C3\u30AF\u3092\u30AF\u30ED\u30FC\u30BA\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                                                                     * Module
                                                                                                     * {0}:
                                                                                                     * AUTHORISATION
                                                                                                     * FAILED
                                                                                                     * .
                                                                                                     * X509
                                                                                                     * IDENTITY:
                                                                                                     * {1}.
                                                                                                     * Client
                                                                                                     * Id:
                                                                                                     * {2}.
                                                                                                     * Closing
                                                                                                     * stack
                                                                                                     * .
                                                                                                     */
    { "3013", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u8A8D\u8A3C\u304C\u5931\u6557\u3057\u307E\u3057\u305F:  X.509 \u60C5\u5831: {1}\u3002 \u30AF\u30E9\u30A4\u30A2\u30F3\u30C8 ID: {2}\u3002 \u30B9\u30BF\u30C3\u30AF\u3092\u30AF\u30ED\u30FC\u30BA\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                                                           * Module
                                                                                           * {0}:
                                                                                           * AUTHENTICATION
                                                                                           * FAILED
                                                                                           * .
                                                                                           * X509
                                                                                           * IDENTITY:
                                                                                           * {1}.
                                                                                           * Client
                                                                                           * Id:
                                                                                           * {2}.
                                                                                           * Closing
                                                                                           * stack
                                                                                           * .
                                                                                           */
    { "3014", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u4E00\u822C\u7684\u306A SSL \u554F\u984C\u3002\u30B9\u30BF\u30C3\u30AF\u3092\u30AF\u30ED\u30FC\u30BA\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                                           * Module
                                                                           * {0}:
                                                                           * generic
                                                                           * SSL
                                                                           * problem.
                                                                           * Closing
                                                                           * stack.
                                                                           */
    { "3015", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: SSL \u30CF\u30F3\u30C9\u30B7\u30A7\u30FC\u30AF\u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30B9\u30BF\u30C3\u30AF\u3092\u30AF\u30ED\u30FC\u30BA\u3057\u3066\u3044\u307E\u3059\u3002" }, /*
                                                                                  * Module
                                                                                  * {0}:
                                                                                  * SSL
                                                                                  * handshake
                                                                                  * failed.
                                                                                  * Closing
                                                                                  * stack
                                                                                  * .
                                                                                  */
    { "3016", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: SSL \u521D\u671F\u5316\u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002 {1}" }, /*
                                                                      * Module
                                                                      * {0}:
                                                                      * SSL
                                                                      * initialisation
                                                                      * failed.
                                                                      */
    { "3017", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30C7\u30D5\u30A9\u30EB\u30C8\u306E SSL/TLS \u69CB\u6210\u3092\u30ED\u30FC\u30C9\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002{1}" }, /*
                                                                                               * Module
                                                                                               * {0}:
                                                                                               * Unable
                                                                                               * to
                                                                                               * load
                                                                                               * default
                                                                                               * SSL/TLS
                                                                                               * configuration
                                                                                               * .
                                                                                               * {1}
                                                                                               */
    
    /* XBow messages */
    { "4000", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: XBow \u30B7\u30EA\u30A2\u30EB\u30FB\u30A4\u30F3\u30BF\u30FC\u30D5\u30A7\u30FC\u30B9\u3092\u958B\u3044\u3066\u3044\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, /*
                                                                           * Module
                                                                           * {0}:
                                                                           * Error
                                                                           * occurred
                                                                           * when
                                                                           * opening
                                                                           * XBow
                                                                           * serial
                                                                           * interface
                                                                           * .
                                                                           */
    { "4001", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30C7\u30FC\u30BF\u9001\u4FE1\u3092 {1} \u56DE\u8A66\u884C\u3057\u305F\u5F8C\u306B\u30AE\u30D6\u30A2\u30C3\u30D7\u3057\u307E\u3059\u3002" }, /*
                                                                             * Module
                                                                             * {0}:
                                                                             * Giving
                                                                             * up
                                                                             * sending
                                                                             * data
                                                                             * after
                                                                             * {1}
                                                                             * retries
                                                                             * .
                                                                             */
    { "4002", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u3059\u3079\u3066\u306E TOS \u30D1\u30B1\u30C3\u30C8\u30FB\u30BF\u30A4\u30D7\u3092\u53D7\u3051\u5165\u308C\u307E\u3059\u3002" }, /*
                                                                          * Module
                                                                          * {0}:
                                                                          * Accepting
                                                                          * all
                                                                          * TOS
                                                                          * packet
                                                                          * types
                                                                          * .
                                                                          */

    { "5000", "\u30E2\u30B8\u30E5\u30FC\u30EB {0}: \u30EA\u30B9\u30CA\u30FC\u304C\u30D6\u30ED\u30FC\u30AB\u30FC {2} \u306E\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u8A18\u8FF0\u5B50 {1} \u306E\u8981\u6C42\u3092\u53D7\u3051\u5165\u308C\u307E\u305B\u3093" }, /*
                                                                                                           * Listener
                                                                                                           * for
                                                                                                           * bindable
                                                                                                           * descriptor
                                                                                                           * {1}
                                                                                                           * for
                                                                                                           * broker
                                                                                                           * {2}
                                                                                                           * not
                                                                                                           * accepted
                                                                                                           * .
                                                                                                           */
    { "5001", "\u30EA\u30B9\u30CA\u30FC\u304C\u30D6\u30ED\u30FC\u30AB\u30FC {2} \u306E\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u8A18\u8FF0\u5B50 {1} \u7528\u306B\u767B\u9332\u3055\u308C\u3066\u3044\u307E\u305B\u3093" } /*
                                                                                                       * listener
                                                                                                       * for
                                                                                                       * bindable
                                                                                                       * descriptor
                                                                                                       * {1}
                                                                                                       * for
                                                                                                       * broker
                                                                                                       * {2}
                                                                                                       * not
                                                                                                       * registered
                                                                                                       */
    };

    /**
     * Constructor hidden to prevent class from being instantiated
     */
    private CommsMessageCatalogue_ja() {
        // The constructor is private, so only this class can call it and the table can only be
        // reached through the static getContents method. The explicit super() just runs the Object
        // constructor and adds no setup of its own.
        super();
    }

    /**
     * Get the contents of the message catalogue
     * 
     * @return an Object[][] containing the contents of the catalogue
     */
    public static Object[][] getContents() {
        // Returns the same array object that the static field holds, not a copy, so every caller
        // shares it and must treat it as read-only; a change made through one caller would be seen
        // by all later callers. The String[][] is widened to Object[][] through Java array
        // covariance, so storing anything other than a String into a row through the returned view
        // would throw ArrayStoreException at run time.
        return catalogue;
    }

}
