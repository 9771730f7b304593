/*
 * Holds a fixed table that maps message identifiers, kept as decimal strings, to text templates
 * for a communications subsystem covering protocol stacks, modules, listeners, SSL setup and
 * transmission control. The private constructor blocks instantiation, so the only way in is the
 * static accessor that hands out the whole table. Nothing here looks up or formats a message: a
 * caller picks the row whose identifier matches and fills the numbered placeholders with its own
 * arguments. The table is built once during class initialization, and nothing in this class writes
 * to it afterwards.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * CommsMessageCatalogue is the catalog for moduleset messages and message
 * strings. A message ID is mapped to a message string.
 */
public class CommsMessageCatalogue_ca
{
    /** Cannot be instantiated */
    private CommsMessageCatalogue_ca()
    {
    }
    /**
     * Each row has exactly two strings: the identifier at index 0 and the template at index 1.
     * Rows are grouped into bands that the range comments mark, but the numbering has gaps (6006
     * is followed by 6009, and 6021 by 6030). A caller therefore cannot work out a row's position
     * from its identifier and has to scan the rows or build a map keyed on index 0. Keys compare
     * as strings, so "100" matches but "0100" does not. Placeholders are positional and their
     * count differs from row to row. For example, 3010 uses {0} through {4}, so a caller
     * formatting it must supply five arguments, while 1009 takes none.
     */
    private static final String [][] catalogue = {
        {"0", "FMBD"},

        {"100", "S'ha creat el gestor de subsistemes de comunicacions"},

        {"101", "S'ha creat i iniciat el distribuÃ¯dor" },

        {"102", "La pila de protocol {0} s'ha inicialitzat."},

        {"103", "La pila de protocol {0} s'ha iniciat: {1}" },

        {"104", "Gestor de comunicacions: s'estÃ  interrompent." },

        {"105", "S'ha creat i iniciat el gestor de canals NIO" },

        {"106", "El distribuÃ¯dor s'ha aturat" },


// 200 to 299
        {"200", "S'ha duplicat la definiciÃ³ de la pila de protocol: {0}" },

        {"201", "Pila {0}: {1} no Ã©s una Ã ncora de protocol."},

        {"202", "Pila {0}: {1} no Ã©s un mÃ²dul de protocol."},

        {"203", "Pila {0}: no s'ha trobat el mÃ²dul {1}." },

        {"204", "No s'ha definit cap receptor remot. "},




//	300 to 399
        {"300", "MÃ²dul {0}: hi ha un parÃ metre '{1}' que falta. S'utilitzarÃ  el valor per defecte {2}"},

        {"301", "MÃ²dul {0}: format de parÃ metre incorrecte per a '{1}'. S'utilitzarÃ  el valor per defecte {2}" },

        {"302", "El mÃ²dul {0} ja existeix per a {1}"},

        {"303", "ExcepciÃ³ de clau cancelÂ·lada NIO " },

        {"304", "MÃ²dul {0}: s'estÃ  tancant la connexiÃ³ a {1}. No s'han rebut dades desprÃ©s de la connexiÃ³."},

        {"305", "MÃ²dul {0}: s'ha produÃ¯t un error en analitzar el paquet. S'estÃ  tancant la connexiÃ³ a {1}." },



// 400 to 499
        {"400", "S'ha carregat el fitxer de propietats de client SSL '{0}'." },

        {"401", "No es troba el fitxer de propietats de client SSL '{0}'." },


// 1000 to 1099
        {"1000", "No es pot crear el gestor de comunicacions, no s'han pogut resoldre les classes de mÃ²duls" },

        {"1001", "No s'ha pogut iniciar la pila de protocol {0}, l'Ã ncora no es pot instanciar" },

        {"1002", "No s'ha pogut iniciar la pila de protocol {0}, no es pot accedir a l'Ã ncora" },

        {"1003", "No s'ha trobat la pila de protocol '{0}'" },

        {"1004", "No s'ha pogut instanciar el mÃ²dul de protocol '{0}'" },

        {"1005", "La descripciÃ³ de la pila no contÃ© mÃ²duls" },

        {"1006", "El format dels parÃ metres del mÃ²dul '{0}' no Ã©s correcte" },

        {"1007", "La pila de protocol '{0}' no s'ha trobat o no s'ha pogut inicialitzar" },

        {"1008", "No s'ha trobat la pila de protocol pel mÃ²dul {0}." },

        {"1009", "No s'han aturat algunes de les piles de protocol." },

        {"1010", "Hi ha fils residuals." },

        {"1011", "No es pot netejar la pila, no s'ha aturat" },

        {"1012", "La pila ja s'ha iniciat" },




//	1100 to 1199
        {"1100", "MÃ²dul {0}: error d'E/S en accedir a la capa de xarxa" },

        {"1101", "MÃ²dul {0}: ja ha estat iniciat" },

        {"1102", "MÃ²dul {0}: hi ha un parÃ metre '{1}' que falta" },

        {"1103", "MÃ²dul {0}: format incorrecte del parÃ metre '{1}'" },

        {"1104", "MÃ²dul {0}: adreÃ§a desconeguda '{1}'" },

        {"1105", "MÃ²dul {0}: no s'ha pogut connectar a {1}" },

        {"1106", "MÃ²dul {0}: no s'ha pogut crear el sÃ²col: {1}" },

        {"1107", "MÃ²dul {0}: hi ha un parÃ metre '{1}' que falta" },

        {"1108", "MÃ²dul {0}: el sÃ²col o FIFO ja no existeix" },

        {"1109", "MÃ²dul {0}: no s'ha pogut crear el paquet" },

        {"1110", "MÃ²dul {0}: encara no estÃ  inicialitzat/disponible" },

        {"1111", "MÃ²dul {0}: hi ha un argument '{1}' que falta" },

        {"1112", "MÃ²dul {0}: estat de protocol ilÂ·legal" },

        {"1113", "MÃ²dul {0}: interrupciÃ³ inesperada al fil" },

        {"1114", "MÃ²dul {0}: l'entitat no existeix" },

        {"1115", "MÃ²dul {0}: no hi ha mÃ©s recursos" },


        {"1116", "MÃ²dul {0}: no s'ha pogut crear selector" },

        {"1117", "MÃ²dul {0}: no s'ha pogut registrar una nansa de connexiÃ³" },

        {"1118", "MÃ²dul {0}: format de paquet incorrecte" },

        {"1119", "MÃ²dul {0}: estat ilÂ·legal" },

        {"1120", "MÃ²dul {0}: error d'E/S en obtenir els corrents" },

        {"1121", "MÃ²dul{0}: un error d'E/S estÃ  impedint que s'acceptin connexions" },

        {"1122", "MÃ²dul {0}: un error d'E/S estÃ  acceptant una connexiÃ³" },

        {"1123", "No s'ha pogut crear un receptor al port {0}" },

        {"1124", "S'estÃ  escoltant al port {0}" },

        {"1125", "S'estÃ  escoltant al port {0} utilitzant SSL" },

        {"1126", "S'ha intentat llegir un paquet mÃ©s gran que la memÃ²ria disponible. El client es desconnectarÃ . " },

        {"1127", "Hi ha un problema d'SSL amb el receptor al port {0}: '{1}'. S'estÃ  tancant aquest receptor." },

        {"1128", "El magatzem de claus '{0}' s'utilitzarÃ  per a SSL" },


//      1200 to 1299
        {"1200", "MÃ²dul {0}: No hi ha propietats disponibles des del mÃ²dul proveÃ¯dor {1}" },

        {"1201", "MÃ²dul {0}: S'esperava un servei fiable des del mÃ²dul {1}" },

        {"1202", "MÃ²dul {0}: S'esperava un lliurament de paquets en ordre des del mÃ²dul {1}" },

        {"1203", "MÃ²dul {0}: S'esperava una mida MTU de com a mÃ­nim {1} des del mÃ²dul {2}" },


//      3000 to 3099

        {"3000", "MÃ²dul {0}: el paquet Ã©s massa gran per ser enviat: {1} > {2}" },

        {"3001", "MÃ²dul {0}: s'ha rebut un paquet massa gran: {1} > {2}" },

        {"3002", "MÃ²dul {0}: s'ha arribat al nombre mÃ xim de sessions simultÃ nies: {1}" },

        {"3003", "MÃ²dul {0}: no s'ha inicialitzat la taula hash" },

        {"3004", "MÃ²dul {0}: el port en sÃ¨rie ja s'estÃ  utilitzant: {1}" },

        {"3005", "MÃ²dul {0}: mode de port en sÃ¨rie no implementat: {1}" },

        {"3006", "MÃ²dul {0}: no s'ha trobat el port en sÃ¨rie {1}" },

        {"3007", "MÃ²dul {0}: S'esperava un paquet de connexions, s'ha rebut {1}" },

        {"3008", "MÃ²dul {0}: s'ha arribat al nombre mÃ xim de retransmissions: {1} S'estÃ  tancant la pila." },

        {"3009", "MÃ²dul {0}: ha fallat la validaciÃ³ del certificat X.509 {1}. No s'ha iniciat la pila." },

        {"3010", "MÃ²dul {0}: s'ha produÃ¯t un error d'autoritzaciÃ³, s'ha denegat l'accÃ©s als temes: tipus de missatge: {1}.  InformaciÃ³ sobre X.509: {2}. ID de client: {3}. Temes: {4}. S'estÃ  tancant la pila." },

        {"3011", "MÃ²dul {0}: s'ha produÃ¯t un error d'autoritzaciÃ³, s'ha denegat l'accÃ©s als temes: tipus de missatge: {1}.  InformaciÃ³ sobre X.509: {2}. ID de client: {3}. Temes: {4}. S'estÃ  mantenint el client connectat." },

        {"3012", "MÃ²dul {0}: s'ha produÃ¯t un error d'autoritzaciÃ³: informaciÃ³ sobre X.509: informaciÃ³ sobre X.509: {1}, ID de client: {2}. S'estÃ  tancant la pila." },

        {"3013", "MÃ²dul {0}: s'ha produÃ¯t un error d'autenticaciÃ³: informaciÃ³ sobre X.509: {1}. ID de client: {2}. S'estÃ  tancant la pila." },

        {"3014", "MÃ²dul {0}: s'ha produÃ¯t un problema d'SSL general, s'estÃ  tancant la pila." },

        {"3015", "MÃ²dul {0}: ha fallat SSL-Handshake, s'estÃ  tancant la pila." },

        {"3016", "Ha fallat la inicialitzaciÃ³ d'SSL. El magatzem de claus no es pot utilitzar o Ã©s nul."},

        {"3017", "MÃ²dul {0}: no s'ha pogut carregar la configuraciÃ³ SSL/TLS per defecte. {1}"},

        {"3018", "Ha fallat la inicialitzaciÃ³ d'SSL. L'algorisme configurat Ã©s desconegut. "},

        {"3019", "Ha fallat la inicialitzaciÃ³ d'SSL. No s'ha pogut carregar un certificat del magatzem de claus"},

        {"3020", "Ha fallat la inicialitzaciÃ³ d'SSL. No s'ha trobat el fitxer del magatzem de claus. "},

        {"3021", "Ha fallat la inicialitzaciÃ³ d'SSL. Problema d'E/S en carregar el magatzem de claus."},

        {"3022", "Ha fallat la inicialitzaciÃ³ d'SSL. El magatzem de claus no Ã©s recuperable - Ã©s correcta la contrasenya?"},

        {"3023", "Ha fallat la inicialitzaciÃ³ d'SSL. No s'ha trobat el proveÃ¯dor SSL."},

        {"3024", "Ha fallat la inicialitzaciÃ³ d'SSL. Problema amb la gestiÃ³ de claus."},

        {"3025", "MÃ²dul {0}: ha fallat la inicialitzaciÃ³ SSL. Un o mÃ©s dels conjunts de xifratge no estan suportats."},

        {"3026", "Ha fallat la inicialitzaciÃ³ d'SSL. Hi ha un problema amb el magatzem de claus del Lotus Expeditor: {0}."},

        {"3027", "Ha fallat la inicialitzaciÃ³ d'SSL. El magatzem de confianÃ§a no es pot utilitzar o Ã©s nul."},

        {"3028", "Ha fallat la inicialitzaciÃ³ d'SSL. No s'ha pogut carregar un certificat del magatzem de confianÃ§a"},

        {"3029", "Ha fallat la inicialitzaciÃ³ d'SSL. No s'ha trobat el fitxer del magatzem de confianÃ§a. "},

        {"3030", "Ha fallat la inicialitzaciÃ³ d'SSL. Problema d'E/S en carregar el magatzem de confianÃ§a."},


//      4000 to 4099
        {"4000", "MÃ²dul {0}: Error en obrir una interfÃ­cie serial XBow." },

        {"4001", "MÃ²dul {0}: s'ha detingut desprÃ©s d'intentar enviar dades {1} vegades." },

        {"4002", "MÃ²dul {0}: s'accepten tots els tipus de paquet TOS." },

        {"4003", "MÃ²dul {0}: Error en crear una nova pila de protocol i un adaptador local per adaptar {1} a {2}." },

//		5000 to 5099
        {"5000", "MÃ²dul {0}: el receptor no accepta solÂ·licituds del descriptor de vinculaciÃ³ {1} a l'intermediari {2}" },

        {"5001", "Receptor no registrat per al descriptor de vinculaciÃ³ {1} a l'intermediari {2}" },


// 		6000 - 6099
        {"6000", "Error de control de transmissiÃ³."},

        {"6001", "ID de client '{0}' Error de control de transmissiÃ³: {1}."},

        {"6002", "S'ha proporcionat un valor nul per al parÃ metre '{0}' a l'Hora d'inici de connexiÃ³ especificada."},

        {"6003", "No s'ha proporcionat cap valor per al parÃ metre '{0}' a l'Hora d'inici de connexiÃ³ especificada."},

        {"6004", "A l'hora d'inici de connexiÃ³ especificada, el valor '{0}' es proporciona per al parÃ metre '{1}' a l'Ã­ndex {2}, perÃ² cal que sigui el primer i l'Ãºnic element de la matriu: la matriu proporcionada Ã©s: {3}."},

        {"6005", "A l'Hora d'inici de connexiÃ³ especificada, es proporciona el valor negatiu '{0}' per al parÃ metre '{1}' a l'Ã­ndex {2} a la matriu {3}, perÃ² tots els valors han de ser positius."},

        {"6006", "El component de control de transmissiÃ³ no pot tornar l'estat de transmissiÃ³ perquÃ¨ no s'ha iniciat o s'ha aturat."},

        {"6009", "A l'Hora d'inici de connexiÃ³ especificada, el valor {0} proporcionat per al parÃ metre {1} a l'Ã­ndex {2} a la matriu {3} Ã©s inferior a {4} i, per tant, Ã©s massa baix. "},

        {"6010", "A l'Hora d'inici de connexiÃ³ especificada, el valor {0} proporcionat per al parÃ metre {1} a l'Ã­ndex {2} a la matriu {3} Ã©s superior a {4} i, per tant, Ã©s massa alt. "},

        {"6012", "el control de transmissiÃ³ s'ha d'haver iniciat abans de cridar aquest mÃ¨tode."},

        {"6013", "el control de transmissiÃ³ s'ha d'haver aturat abans de cridar aquest mÃ¨tode."},

        {"6016", "el control de transmissiÃ³ no s'ha d'haver iniciat abans de cridar aquest mÃ¨tode."},

        {"6017", "Les marques d'aigua de prioritat alta i baixa sÃ³n iguals (valor {0}), perÃ² han de ser diferents a menys que siguin zero totes dues."},

        {"6018", "Les marques d'aigua de volum alta i baixa sÃ³n iguals (valor {0}), perÃ² han de ser diferents a menys que siguin zero totes dues."},

        {"6019", "La marca d'aigua baixa de prioritat (valor {0}) Ã©s mÃ©s gran que l'alta (valor {1})."},

        {"6020", "La marca d'aigua baixa de volum (valor {0}) Ã©s mÃ©s gran que l'alta (valor {1})."},

        {"6021", "El control de transmissiÃ³ ha rebut aquesta excepciÃ³ '{0}', mentre planificava el temporitzador '{1}'."},


// 6030 - 6099
        {"6030", "Client '{0}': aturada desprÃ©s d'un error fatal de control de transmissiÃ³."},

        {"6031", "L'ID de client '{0}' estÃ  connectant."},

        {"6032", "L'ID de client '{0}' estÃ  desconnectant."},

        {"6033", "L'ID de client '{0}' estÃ  aturant fluxes fora de lÃ­mits."},

        {"6034", "L'ID de client '{0}' estÃ  reiniciant fluxes fora de lÃ­mits."},

        {"6035", "L'ID de client '{0}' estÃ  actualitzant els parÃ metres de reintent de desconnexiÃ³."},

        {"6036", "Client '{0}': definint la polÃ­tica de control de transmissiÃ³ '{1}'."},

        {"6037", "Client '{0}': iniciat el control de transmissiÃ³."},

        {"6038", "Client '{0}': aturat el control de transmissiÃ³."},

        {"6039", "Client '{0}': tornant a la polÃ­tica de control de transmissiÃ³ actual '{1}'."},

        {"6040", "Client '{0}': definint els fluxes com a connectats, substituint a la polÃ­tica de control de transmissiÃ³ actual."},

        {"6041", "Client '{0}': definint els fluxes com a desconnectats, substituint a la polÃ­tica de control de transmissiÃ³ actual."}
    };


    /**
     * Returns a two dimensional array of messageID-to-string pairs.
     *
     * @return the <code>catalogue</code>.
     */
    public static Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every call yields the same
        // reference. Its String[][] type can be returned as Object[][] because Java arrays are
        // covariant. Because all callers share the one array, they must treat its rows as
        // read-only: a change made by one caller would be seen by every later caller. Storing a
        // non-String into a row through the Object[][] view would throw ArrayStoreException at
        // runtime.
        return catalogue;
    }
}
