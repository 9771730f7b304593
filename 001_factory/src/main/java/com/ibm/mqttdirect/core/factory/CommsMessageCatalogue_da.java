/*
 * Supplies Danish text for numbered communications messages. A static two-column table pairs each
 * message number, stored as a string, with a template whose {n} slots are filled with arguments
 * when the text is formatted. The private constructor leaves the static getContents method as the
 * only way to reach the table, and it hands back the table itself. Nothing is computed here:
 * lookup, argument substitution and choice of language all happen in the code that reads the
 * table, so any edit to this class is an edit to data alone.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * Has no instance state. All content lives in one static array that is built when the class is
 * initialised and is only ever read through getContents.
 */
public class CommsMessageCatalogue_da {
	/**
	 * Each inner array holds exactly two strings, the key first and the text second. Keys run in
	 * ascending numeric order with gaps (6006 is followed by 6009, and 6013 by 6016), and no key
	 * appears twice, so a lookup by key finds exactly one entry. Entries 1102 and 1107 share the
	 * same text but have separate keys, so both must stay. Placeholder numbers need not start at
	 * zero or run without gaps: entry 5001 uses only {1} and {2}. When editing a text, keep its
	 * placeholder numbers matching the arguments supplied for that key.
	 */
	private static final String[][] catalogue = { { "0", "FMBD" }, { "100", "Styring af kommunikationssubsystem er oprettet" },
			{ "101", "Afsender er oprettet og startet" }, { "102", "Protokolstakken {0} er initialiseret." },
			{ "103", "Protokolstakken {0} er startet: {1}" }, { "104", "Kommunikationsstyring: afbryder." },
			{ "105", "NIO-kanalstyring er oprettet og startet" }, { "106", "Afsender er stoppet" }, { "200", "Sammenfaldende protokolstakdefinition: {0}" },
			{ "201", "Stak {0}: {1} er ikke et protokolanker." }, { "202", "Stak {0}: {1} er ikke et protokolmodul." }, { "203", "Stak {0}: Modulet {1} findes ikke." },
			{ "204", "Ingen eksterne lyttere defineret." }, { "300", "Modul {0}: Manglende parameter '{1}'. Bruger standardvÃ¦rdien {2}" },
			{ "301", "Modul {0}: Forkert parameterformat for '{1}'. Bruger standardvÃ¦rdien {2}" }, { "302", "Modulet {0} findes allerede for {1}" },
			{ "303", "NIO annulleret. Der er opstÃ¥et en nÃ¸gleundtagelse" },
			{ "304", "Modul {0}: Lukker forbindelse til {1}. Der er ikke modtaget data efter oprettelse af forbindelse." },
			{ "305", "Modul {0}: Pakkeanalysefejl. Lukker forbindelse til {1}." }, { "400", "SSL-klientegenskabsfil '{0}' indlÃ¦st." },
			{ "401", "Kan ikke finde SSL-klientegenskabsfil '{0}'." }, { "1000", "Kan ikke oprette kommunikationsstyring. Modulklasser kan ikke fortolkes." },
			{ "1001", "Kan ikke starte protokolstakken {0}. Der kan ikke oprettes en forekomst af anker." }, { "1002", "Kan ikke starte protokolstakken {0}. Anker er ikke tilgÃ¦ngeligt." },
			{ "1003", "Protokolstakken '{0}' findes ikke" }, { "1004", "Kan ikke oprette en forekomst af protokolmodulet '{0}'" },
			{ "1005", "Stakbeskrivelse indeholder ikke moduler" }, { "1006", "Forkert format af parametre i modulet '{0}'" },
			{ "1007", "Protokolstakken '{0}' findes ikke eller er ikke initialiseret." }, { "1008", "Der er ikke fundet en protokolstak, der svarer til modulet {0}." },
			{ "1009", "Nogle protokolstakke er ikke stoppet." }, { "1010", "Der findes zombie-programdele." },
			{ "1011", "Kan ikke rydde stak op. Den er ikke stoppet." }, { "1012", "Stak er allerede startet." },
			{ "1100", "Modul {0}: I/O-fejl under adgang til netvÃ¦rkslag" }, { "1101", "Modul {0}: Er allerede startet" },
			{ "1102", "Modul {0}: Manglende parameter '{1}'" }, { "1103", "Modul {0}: Forkert format af parameteren '{1}'." },
			{ "1104", "Modul {0}: Ukendt adresse '{1}'" }, { "1105", "Modul {0}: Der kan ikke oprettes forbindelse til {1}" },
			{ "1106", "Modul {0}: Kan ikke oprette socket: {1}" }, { "1107", "Modul {0}: Manglende parameter '{1}'" },
			{ "1108", "Modul {0}: Socket eller FIFO findes ikke lÃ¦ngere" }, { "1109", "Modul {0}: Kan ikke oprette pakke" },
			{ "1110", "Modul {0}: Er ikke initialiseret eller tilgÃ¦ngeligt endnu" }, { "1111", "Modul {0}: Manglende argument '{1}'" },
			{ "1112", "Modul {0}: Ulovlig protokoltilstand" }, { "1113", "Modul {0}: Uventet afbrydelse pÃ¥ programdel" },
			{ "1114", "Modul {0}: Entitet findes ikke" }, { "1115", "Modul {0}: Ikke flere ressourcer" },
			{ "1116", "Modul {0}: Kan ikke oprette vÃ¦lger" },
			{ "1117", "Modul {0}: Fejl under registrering af en forbindelsesbehandler" }, { "1118", "Modul {0}: Forkert pakkeformat" },
			{ "1119", "Modul {0}: Ulovlig tilstand" }, { "1120", "Modul {0}: I/O-fejl under hentning af strÃ¸mme" },
			{ "1121", "Modul {0}: I/O-fejl stopper accepterende forbindelser" }, { "1122", "Modul {0}: I/O-fejl accepterer forbindelse" },
			{ "1123", "Kan ikke oprette lytter pÃ¥ port {0}" }, { "1124", "Lytter pÃ¥ port {0}" }, { "1125", "Lytter pÃ¥ port {0} ved hjÃ¦lp af SSL" },
			{ "1126", "ForsÃ¸ger at lÃ¦se en pakke, der er stÃ¸rre end den tilgÃ¦ngelige hukommelse. Klienten afbrydes." },
			{ "1127", "SSL-problem med lytteren pÃ¥ port {0}: '{1}'.  Lukker lytteren ned." }, { "1128", "NÃ¸glelager '{0}' vil blive brugt til SSL" },
			{ "1200", "Modul {0}: Der er ingen tilgÃ¦ngelige egenskaber fra udbydermodulet {1}" }, { "1201", "Modul {0}: Forventer et pÃ¥lideligt serviceprogram fra modulet {1}" },
			{ "1202", "Modul {0}: Forventer ordentlig pakkelevering fra modulet {1}" }, { "1203", "Modul {0}: Forventer en MTU-stÃ¸rrelse pÃ¥ mindst {1} fra modulet {2}" },
			{ "3000", "Modul {0}: Pakke for stor til at blive sendt: {1} > {2}" }, { "3001", "Modul {0}: For stor pakke modtaget: {1} > {2}" },
			{ "3002", "Modul {0}: Det maksimale antal samtidige sessioner er nÃ¥et: {1}" }, { "3003", "Modul {0}: Hash-tabel er ikke initialiseret" },
			{ "3004", "Modul {0}: Seriel port er allerede i brug: {1}" }, { "3005", "Modul {0}: Ikke-understÃ¸ttet tilstand af seriel port: {1}" },
			{ "3006", "Modul {0}: Seriel port findes ikke: {1}" }, { "3007", "Modul {0}: Forventede forbindelsespakke, men modtog {1}" },
			{ "3008", "Modul {0}: Det maksimale antal gentransmissioner er nÃ¥et: {1}. Lukker stak." },
			{ "3009", "Modul {0}: X.509-certifikatvalidering er ikke udfÃ¸rt: {1}. Stakken er ikke startet." },
			{ "3010",
					"Modul {0}: Autorisationsfejl. Adgang til emner nÃ¦gtet: Beskedtype: {1}. X.509-info: {2}. Klient-id: {3}. Emner: {4}. Lukker stak." },
			{ "3011",
					"Modul {0}: Autorisationsfejl. Adgang til emner nÃ¦gtet: Beskedtype: {1}. X.509-info: {2}. Klient-id: {3}. Emner: {4}. Bevarer klienten tilsluttet." },
			{ "3012", "Modul {0}: Autorisationsfejl: X.509-info: X.509-info: {1}, Klient-id: {2}. Lukker stak." },
			{ "3013", "Modul {0}: Autorisationsfejl:  X.509 info: {1}. Klient-id: {2}. Lukker stak." },
			{ "3014", "Modul {0}: Generelt SSL-problem, lukker stak." }, { "3015", "Modul {0}: SSL-Handshake-fejl, lukker stak." },
			{ "3016", "SSL-initialisering ikke udfÃ¸rt. NÃ¸glelager kan ikke anvendes eller er NULL." },
			{ "3017", "Modul {0}: Kan ikke indlÃ¦se standard-SSL/TLS-konfiguration. {1}" },
			{ "3018", "SSL-initialisering ikke udfÃ¸rt. Konfigureret algoritme kendes ikke. " },
			{ "3019", "SSL-initialisering ikke udfÃ¸rt. Certifikat i nÃ¸glelager kan ikke indlÃ¦ses " }, { "3020", "SSL-initialisering ikke udfÃ¸rt. NÃ¸glelagerfil findes ikke." },
			{ "3021", "SSL-initialisering ikke udfÃ¸rt. I/O-problem under indlÃ¦sning af nÃ¸glelager." },
			{ "3022", "SSL-initialisering ikke udfÃ¸rt. NÃ¸glelageret kan ikke gendannes - er adgangskoden korrekt?" },
			{ "3023", "SSL-initialisering ikke udfÃ¸rt. SSL-leverandÃ¸r findes ikke." },
			{ "3024", "SSL-initialisering ikke udfÃ¸rt. NÃ¸glestyringsproblem." },
			{ "3025", "Modul {0}: SSL-initialiseringsfejl. En eller flere af de aktiverede talrÃ¦kker understÃ¸ttes ikke." },
			{ "3026", "SSL-initialisering ikke udfÃ¸rt. Problem med Lotus Expeditor-nÃ¸glelager: {0}." },
			{ "3027", "SSL-initialisering ikke udfÃ¸rt. Tillidslager er ikke brugbart eller NULL." },
			{ "3028", "SSL-initialisering ikke udfÃ¸rt. Certifikat i tillidslageret kan ikke indlÃ¦ses " },
			{ "3029", "SSL-initialisering ikke udfÃ¸rt. Tillidslagerfil findes ikke." },
			{ "3030", "SSL-initialisering ikke udfÃ¸rt. I/O-problem under indlÃ¦sning af tillidslageret." },
			{ "4000", "Modul {0}: Fejl under Ã¥bning af seriel XBow-grÃ¦nseflade." },
			{ "4001", "Modul {0}: Opgiver efter forsÃ¸g pÃ¥ at sende data {1} gange." },
			{ "4002", "Modul {0}: Accepterer alle TOS-pakketyper." },
			{ "4003", "Modul {0}: Kan ikke oprette ny protokolstak og lokal adapter til {1} til {2}." },
			{ "5000", "Modul {0}: Lytter accepterer ikke anmodninger om bindingsdeskriptor {1} pÃ¥ mÃ¦gler {2}" },
			{ "5001", "Lytter ikke registreret til bindingsdeskriptor {1} pÃ¥ mÃ¦gler {2}" }, { "6000", "Transmissionskontrolfejl." },
			{ "6001", "Klient-id '{0}'. Transmissionskontrolfejl: {1}." },
			{ "6002", "NULL-vÃ¦rdi angivet for parameter '{0}' i det angivne starttidspunkt for forbindelsen." },
			{ "6003", "Ingen vÃ¦rdi angivet for parameter '{0}' i det angivne starttidspunkt for forbindelsen." },
			{ "6004",
					"I det angivne starttidspunkt for forbindelsen er vÃ¦rdien '{0}' angivet for parameter '{1}' ved indeks '{2}', men det skal vÃ¦re det fÃ¸rste og eneste element i arrayet. Det angivne array er: '{3}'. " },
			{ "6005",
					"I det angivne starttidspunkt for forbindelsen er der angivet en negativ vÃ¦rdi ({0}) for parameter '{1}' ved indeks {2} i arrayet {3}, men alle vÃ¦rdier skal vÃ¦re positive." },
			{ "6006", "Komponenten til transmissionskontrol kan ikke returnere transmissionsstatus, fordi den ikke er startet eller er stoppet." },
			{ "6009",
					"I det angivne starttidspunkt for forbindelsen er den vÃ¦rdi ({0}), der er angivet for parameter '{1}' ved indeks {2} i arrayet {3} mindre end {4} og dermed for lav." },
			{ "6010",
					"I det angivne starttidspunkt for forbindelsen er den vÃ¦rdi ({0}), der er angivet for parameter '{1}' ved indeks {2} i arrayet {3} stÃ¸rre end {4} og dermed for stor." },
			{ "6012", "Transmissionskontrol skal startes, fÃ¸r metoden kaldes." }, { "6013", "Transmissionskontrol skal stoppes, fÃ¸r metoden kaldes." },
			{ "6016", "Transmissionskontrol mÃ¥ ikke startes, fÃ¸r metoden kaldes." },
			{ "6017", "VandmÃ¦rker for hÃ¸j og lav prioritet er ens (vÃ¦rdien {0}), men de bÃ¸r vÃ¦re forskellige, medmindre begge er nul." },
			{ "6018", "VandmÃ¦rker for hÃ¸j og lav mÃ¦ngde er ens (vÃ¦rdien {0}), men de bÃ¸r vÃ¦re forskellige, medmindre begge er nul." },
			{ "6019", "VandmÃ¦rke for lav prioritet (vÃ¦rdien {0}) er stÃ¸rre end den hÃ¸je (vÃ¦rdien {1})." },
			{ "6020", "VandmÃ¦rke for lav mÃ¦ngde (vÃ¦rdien {0}) er stÃ¸rre end den hÃ¸je (vÃ¦rdien {1})." },
			{ "6021", "Transmissionskontrollen modtog denne undtagelse '{0}' under planlÃ¦gning af tidsfrist '{1}'." },
			{ "6030", "Klient '{0}' stopper efter alvorlig transmissionskontrolfejl." }, { "6031", "Klient-id '{0}' opretter forbindelse." },
			{ "6032", "Klient-id '{0}' afbryder forbindelse." }, { "6033", "Klient-id '{0}' stopper udgÃ¥ende flow." },
			{ "6034", "Klient-id '{0}' genstarter udgÃ¥ende flow." }, { "6035", "Klient-id '{0}' opdaterer gentagelsesparametre for afbrydelse af forbindelse." },
			{ "6036", "Klient-id '{0}' angiver transmissionskontrolpolitik '{1}'." }, { "6037", "Klient-id '{0}' har startet transmissionskontrol." },
			{ "6038", "Klient-id '{0}' har stoppet transmissionskontrol." }, { "6039", "Klient-id '{0}' vender tilbage til aktuel transmissionskontrolpolitik '{1}'. " },
			{ "6040", "Klient-id '{0}' angiver tilsluttede flow. TilsidesÃ¦tter aktuel transmissionskontrolpolitik." },
			{ "6041", "Klient-id '{0}' angiver afbrudte flow. TilsidesÃ¦tter aktuel transmissionskontrolpolitik." } };

	/**
	 * Private and empty, so no instance can be created from outside the class, and the catalogue
	 * is reached only through the static getContents method.
	 */
	private CommsMessageCatalogue_da() {
	}

	/**
	 * Returns the table typed as Object[][], which is the key/value pair shape that
	 * java.util.ListResourceBundle expects from its own getContents. This method is static,
	 * though, and the class extends nothing, so it is not an override. It has to be called on this
	 * class directly, or handed to code that wraps the returned array.
	 */
	public static Object[][] getContents() {
		// No copy is made, so every call returns the same array object. A caller that writes into
		// an element changes the text seen by every later caller for as long as the class stays
		// loaded. A String[][] can be returned as Object[][] because Java arrays are covariant,
		// but storing a non-String through that reference throws ArrayStoreException.
		return catalogue;
	}
}
