/*
 * Holds the Norwegian texts for the communications layer's numbered messages as a fixed two-column
 * table, and hands the whole table out through one static accessor. Each row pairs a message
 * number, stored as a string, with its text. Many texts carry numbered placeholders such as {0}
 * and {1}, which the caller fills with module names, ports, client IDs or limits. The class cannot
 * be instantiated, so callers reach the table only through getContents. Nothing here formats,
 * searches or checks the rows.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * The class is static-only: its single field is the table and its single public method returns it,
 * so no state changes at run time. The numbers are not contiguous. For example, 6006 is followed
 * by 6009, and 6013 by 6016, so a lookup for 6007 or 6014 finds no row here. The rows are written
 * in ascending numeric order. That order is a matter of layout only, because nothing in this class
 * relies on it.
 */
public class CommsMessageCatalogue_no {

	/**
	 * The constructor is private, so no code outside the class can create an instance. Every
	 * member a caller needs is static, so an instance would carry nothing extra.
	 */
	private CommsMessageCatalogue_no()
	{
		// This only runs Object's no-argument constructor and has no other effect.
		super();
	}
	
	/**
	 * Each inner array has exactly two elements. Index 0 is the message number as a decimal string
	 * and index 1 is the text, so a match on a number compares strings, such as "1124" rather than
	 * 1124. The leading digits group related messages. 100-106 report stacks, the dispatcher and
	 * the channel manager starting or stopping. 200-204 cover stack definition problems, and
	 * 300-305 and 400-401 cover module parameter and SSL client file notices. 1000-1012 cover
	 * stack manager failures, 1100-1128 module and listener I/O, and 1200-1203 what one module
	 * expects of another. 3000-3030 cover packet size, serial port, authorisation and SSL setup.
	 * 4000-4003 cover serial and retry problems, 5000-5001 broker listener binding, and 6000-6041
	 * flow control.
	 */
	static private final String catalogue[][] = {
		{"0","FMBD"},
		{"100","Opprettet styrer for delsystem for kommunikasjon" },
		{"101","Opprettet og startet fordeler" },
		{"102","Protokollstakk {0} initialisert." },
		{"103","Protokollstakk {0} startet: {1}" },
		{"104","Kommunikasjonsstyrer: avslutter." },
		{"105","Opprettet og startet NIO-kanalstyrer" },
		{"106","Stoppet fordeler" },
		{"200","Duplikat protokollstakkdefinisjon: {0}" },
		{"201","Stakk {0}: {1} er ikke et protokollanker." },
		{"202","Stakk {0}: {1} er ikke en protokollmodul." },
		{"203","Stakk {0}: Modulen {1} ble ikke funnet." },
		{"204","Ingen fjernlyttere definert." },
		{"300","Modulen {0}: manglende parameter '{1}'. Bruker standardverdien {2}" },
		{"301","Modulen {0}: feil parameterformat for '{1}'. Bruker standardverdien {2}" },
		{"302","Modulen {0} finnes allerede for {1}" },
		{"303","NIO avbr\u00c3\u00b8t n\u00c3\u00b8kkelunntak" },
		{"304","Modulen {0}: Lukker tilkobling til {1}. Ingen data mottatt etter tilkobling." },
		{"305","Modulen {0}: Pakkeanalysefeil. Lukker tilkobling til {1}." },
		{"400","Lastet inn SSL-klientens egenskapsfil '{0}'." },
		{"401","Fant ikke SSL-klientens egenskapsfil '{0}'." },
		{"1000","Kan ikke opprette Comms Manager, kan ikke behandle modulklasser"},
		{"1001","Kunne ikke starte protokollstakk {0}, kan ikke opprette forekomst for anker" },
		{"1002","Kunne ikke starte protokollstakk {0}, anker er ikke tilgjengelig" },
		{"1003","Protokollstakk {0} ble ikke funnet" },
		{"1004","Kunne ikke opprette forekomst av protokollmodulen '{0}'" },
		{"1005","Stakkbeskrivelse inneholder ikke moduler" },
		{"1006","Feil format for parametere i modulen '{0}'" },
		{"1007","Protokollstakk '{0}' ble ikke funnet eller er ikke initialisert." },
		{"1008","Tilsvarende protokollstakk for modulen {0} ble ikke funnet." },
		{"1009","Enkelte protokollstakker er ikke stoppet." },
		{"1010","Zombie-tr\u00c3\u00a5der finnes." },
		{"1011","Kan ikke rydde opp i stakken, den er ikke stoppet!" },
		{"1012","Stakken er allerede startet!" },
		{"1100","Modulen {0}: I/U-feil ved tilgang til nettverkslag" },
		{"1101","Modulen {0}: er allerede startet" },
		{"1102","Modulen {0}: manglende parameter '{1}'" },
		{"1103","Modulen {0}: feil format for parameter '{1}'." },
		{"1104","Modulen {0}: ukjent adresse '{1}'" },
		{"1105","Modulen {0}: Kunne ikke opprette tilkobling til {1}"},
		{"1106","Modulen {0}: kunne ikke opprette socket: {1}" },
		{"1107","Modulen {0}: manglende parameter '{1}'" },
		{"1108","Modulen {0}: socket eller FIFO finnes ikke lenger" },
		{"1109","Modulen {0}: kunne ikke opprette pakke" },
		{"1110","Modulen {0}: ikke initialisert/tilgjengelig enn\u00c3\u00a5" },
		{"1111","Modulen {0}: manglende argument '{1}'" },
		{"1112","Modulen {0}: ugyldig protokolltilstand" },
		{"1113","Modulen {0}: uventet avbrudd for tr\u00c3\u00a5d" },
		{"1114","Modulen {0}: enhet finnes ikke" },
		{"1115","Modulen {0}: ikke flere ressurser" },
		{"1116","Modulen {0}: kunne ikke opprette velger" },
		{"1117","Modulen {0}: Feil ved registrering av tilkoblingsbehandler" },
		{"1118","Modulen {0}: feil pakkeformat" },
		{"1119","Modulen {0}: ugyldig tilstand" },
		{"1120","Modulen {0}: I/U-feil ved henting av datastr\u00c3\u00b8mmer" },
		{"1121","Modulen {0}: I/U-feil ved stopp av godkjennelse av tilkoblinger" },
		{"1122","Modulen {0}: I/U-feil ved godkjennelse av tilkobling" },
		{"1123","Kunne ikke opprette lytter p\u00c3\u00a5 port {0}" },
		{"1124","Lytter p\u00c3\u00a5 port {0}" },
		{"1125","Lytter p\u00c3\u00a5 port {0} ved hjelp av SSL" },
		{"1126","Fors\u00c3\u00b8kte \u00c3\u00a5 lese en pakke som er st\u00c3\u00b8rre enn det tilgjengelige minnet. Klienten vil bli frakoblet." },
		{"1127","SSL-problem med lytteren p\u00c3\u00a5 port {0}: '{1}'. Lukker denne lytteren." },
		{"1128","N\u00c3\u00b8kkellager '{0}' vil bli brukt for SSL"},
		{"1200","Modulen {0}: Ingen egenskaper tilgjengelig fra leverand\u00c3\u00b8rmodulen {1}" },
		{"1201","Modulen {0}: Forventer en p\u00c3\u00a5litelig tjeneste fra modulen {1}" },
		{"1202","Modulen {0}: Forventer pakkelevering i orden fra modulen {1}" },
		{"1203","Modulen {0}: Forventer MTU-st\u00c3\u00b8rrelse p\u00c3\u00a5 minst {1} fra modulen {2}" },
		{"3000","Modulen {0}: pakke for stor til \u00c3\u00a5 bli sendt: {1} > {2}" },
		{"3001","Modulen {0}: mottok for stor pakke: {1} > {2}" },
		{"3002","Modulen {0}: maksimalt antall samtidige sesjoner n\u00c3\u00a5dd: {1}" },
		{"3003","Modulen {0}: HashTable ikke initialisert" },
		{"3004","Modulen {0}: Seriell port allerede i bruk: {1}" },
		{"3005","Modulen {0}: Modus for seriell port som ikke st\u00c3\u00b8ttes: {1}" },
		{"3006","Modulen {0}: Seriell port ikke funnet: {1}" },
		{"3007","Modulen {0}: Forventet tilkoblingspakke, mottok {1}" },
		{"3008","Modulen {0}: Maksimalt antall gjentatte overf\u00c3\u00b8ringer n\u00c3\u00a5dd: {1} Lukker stakken." },
		{"3009","Modulen {0}: X.509-sertifikatvalidering mislyktes: {1}. Stakken ble ikke startet." },
		{"3010","Modulen {0}: Autorisasjonsfeil, nektet tilgang til emner: Meldingstype: {1}. X.509-info: {2}. ClientID: {3}. Emner: {4}. Lukker stakken." },
		{"3011","Modulen {0}: Autorisasjonsfeil, nektet tilgang til emner: Meldingstype: {1}. X.509-info: {2}. ClientID: {3}. Emner: {4}. Beholder klienten tilkoblet." },
		{"3012","Modulen {0}: Autorisasjon mislyktes: X.509-info: {1}, ClientID: {2}. Lukker stakken." },
		{"3013","Modulen {0}: Autentisering mislyktes:  X.509-info: {1}. ClientID: {2}. Lukker stakken." },
		{"3014","Modulen {0}: Generelt SSL-problem, lukker stakken." },
		{"3015","Modulen {0}: SSL-Handshake-feil, lukker stakken." },
		{"3016","SSL-initialisering mislyktes. N\u00c3\u00b8kkellager er ubrukelig eller null." },
		{"3017","Modulen {0}: Kunne ikke laste inn standard SSL/TLS-konfigurasjon. {1}" },
		{"3018","SSL-initialisering mislyktes. Konfigurert algoritme er ikke kjent. " },
		{"3019","SSL-initialisering mislyktes. Et sertifikat i n\u00c3\u00b8kkellageret kunne ikke lastes inn " },
		{"3020","SSL-initialisering mislyktes. N\u00c3\u00b8kkellagerfil ble ikke funnet." },
		{"3021","SSL-initialisering mislyktes. I/U-problem ved innlasting av n\u00c3\u00b8kkellager." },
		{"3022","SSL-initialisering mislyktes. N\u00c3\u00b8kkellager kan ikke gjenopprettes - er passordet riktig?" },
		{"3023","SSL-initialisering mislyktes. SSL Provider ble ikke funnet." },
		{"3024","SSL-initialisering mislyktes. N\u00c3\u00b8kkelbehandlingsproblem." },
		{"3025","Modulen {0}: Mislykket SSL-initialisering. En eller flere av de aktiverte chifferpakkene (cipher suites) st\u00c3\u00b8ttes ikke." },
		{"3026","SSL-initialisering mislyktes. Problem med Lotus Expeditor-n\u00c3\u00b8kkellager: {0}." },
		{"3027","SSL-initialisering mislyktes. Klareringslager er ubrukelig eller null." },
		{"3028","SSL-initialisering mislyktes. Et sertifikat i klareringslageret kunne ikke lastes inn " },
		{"3029","SSL-initialisering mislyktes. Klareringslagerfil ble ikke funnet." },
		{"3030","SSL-initialisering mislyktes. I/U-problem ved innlasting av klareringslager." },
		
		{"4000","Modulen {0}: Feil ved \u00c3\u00a5pning av serielt XBow-grensesnitt." },
		{"4001","Modulen {0}: Gir opp etter \u00c3\u00a5 ha pr\u00c3\u00b8vd \u00c3\u00a5 sende data {1} ganger." },
		{"4002","Modulen {0}: Godtar alle TOS-pakketyper." },
		{"4003","Modulen {0}: Feil ved opprettelse av ny protokollstakk og lokal adapter for {1} til {2}." },

		{"5000","Modulen {0}: Lytter aksepterer ikke foresp\u00c3\u00b8rsler om bindingsdeskriptor {1} p\u00c3\u00a5 formidleren (broker) {2}" },
		{"5001","Lytter ikke registrert for bindingsdeskriptoren {1} p\u00c3\u00a5 formidleren (broker) {2}" },
	
		{"6000","Feil ved overf\u00c3\u00b8ringskontroll."},
		{"6001","Klient-ID '{0}, overf\u00c3\u00b8ringskontrollfeil: {1}."},
		{"6002","Nullverdi oppgitt for parameteren '{0}' i spesifisert startklokkeslett for tilkobling."},
		{"6003","Ingen verdi oppgitt for parameteren '{0}' i spesifisert startklokkeslett for tilkobling."},
		{"6004","I spesifisert startklokkeslett for tilkobling er verdien '{0}' oppgitt for parameteren '{1}' ved indeks {2}, men dette m\u00c3\u00a5 v\u00c3\u00a6re det f\u00c3\u00b8rste og eneste elementet i matrisen: oppgitt matrise er: {3}." },
		{"6005","I spesifisert startklokkeslett for tilkobling er det oppgitt en negativ verdi ({0}) for parameteren '{1}' ved indeks {2} i matrisen {3}, men alle verdier m\u00c3\u00a5 v\u00c3\u00a6re positive." },
		{"6006","Overf\u00c3\u00b8ringskontrollkomponenten kan ikke returnere overf\u00c3\u00b8ringstilstand fordi den verken er startet eller stoppet."},
		{"6009","I spesifisert startklokkeslett for tilkobling er verdien ({0}) som er oppgitt for parameteren '{1}' ved indeks {2} i matrisen {3}, mindre enn {4}, og den er derfor for lav." },
		{"6010","I spesifisert startklokkeslett for tilkobling er verdien ({0}) som er oppgitt for parameteren '{1}' ved indeks {2} i matrisen {3}, st\u00c3\u00b8rre enn {4}, og den er derfor for h\u00c3\u00b8y." },
		{"6012","Overf\u00c3\u00b8ringskontroll m\u00c3\u00a5 startes f\u00c3\u00b8r denne metoden kalles."},
		{"6013","Overf\u00c3\u00b8ringskontroll m\u00c3\u00a5 stoppes f\u00c3\u00b8r denne metoden kalles."},
		{"6016","Overf\u00c3\u00b8ringskontroll kan ikke startes f\u00c3\u00b8r denne metoden kalles."},
		{"6017","Vannmerkene for h\u00c3\u00b8y og lav prioritet er like (verdi {0}), men de m\u00c3\u00a5 v\u00c3\u00a6re forskjellige hvis ikke begge er null." },
		{"6018","Vannmerkene for h\u00c3\u00b8yt og lavt volum er like (verdi {0}), men de m\u00c3\u00a5 v\u00c3\u00a6re forskjellige hvis ikke begge er null." },
		{"6019","Vannmerket for lav prioritet (verdi {0}) er st\u00c3\u00b8rre enn for h\u00c3\u00b8y prioritet (verdi {1})."},
		{"6020","Vannmerket for lavt volum (verdi {0}) er st\u00c3\u00b8rre enn for h\u00c3\u00b8yt volum (verdi {1})."},
		{"6021","Overf\u00c3\u00b8ringskontroll mottok dette unntaket, '{0}', ved definering av tidsenhet* '{1}'."},
		{"6030","Klient '{0}': stopper etter alvorlig overf\u00c3\u00b8ringskontrollfeil."},
		{"6031","Klient-ID '{0}' kobler til."},
		{"6032","Klient-ID '{0}' kobler fra."},
		{"6033","Klient-ID '{0}' stopper utg\u00c3\u00a5ende flyt."},
		{"6034","Klient-ID '{0}' starter utg\u00c3\u00a5ende flyt p\u00c3\u00a5 nytt."},
		{"6035","Klient-ID '{0}' oppdaterer disconnection retry-parametere."},
		{"6036","Klient '{0}': definerer overf\u00c3\u00b8ringskontrollpolicy '{1}'."},
		{"6037","Klient '{0}': startet overf\u00c3\u00b8ringskontroll."},
		{"6038","Klient '{0}': stoppet overf\u00c3\u00b8ringskontroll."},
		{"6039","Klient '{0}': setter tilbake til gjeldende overf\u00c3\u00b8ringskontrollpolicy '{1}'."},
		{"6040","Klient '{0}': setter flyt til tilkoblet, overstyrer gjeldende overf\u00c3\u00b8ringskontrollpolicy."},
		{"6041","Klient '{0}': setter flyt til frakoblet, overstyrer gjeldende overf\u00c3\u00b8ringskontrollpolicy."}

	};

	/**
	 * This returns the table itself with no copy made, so each call yields the same array object,
	 * with rows in the order declared. A caller reads row[0] for the number and row[1] for the
	 * text. The declared type is Object[][] even though every cell holds a String, so a caller
	 * that needs text must cast the cell. The highest placeholder index in a text fixes how many
	 * arguments it needs. For example, 3010 uses {0} through {4}, so five values are needed, 1203
	 * needs three, and 100 needs none.
	 */
	static public Object[][] getContents() {
		// The static field is initialised when the class is loaded, and that happens before this
		// static method can run. The table is therefore already complete on the first call.
		return catalogue;
	}

}
