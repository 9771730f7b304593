/*
 * Holds a fixed table that maps message keys to Slovenian message texts and hands it out through
 * one static accessor. Each row is a two-element pair: a key written as a numeric string, then the
 * text, which may hold placeholders in braces numbered from zero. The class keeps no instance
 * state. Its only state is the static array, built once when the class is initialized. Callers
 * read the rows by calling getContents, and no setup call is needed first.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * Rows are grouped by key range, with blank lines between groups: 0, 100–106, 200–204, 300–305,
 * 400–401, 1000–1012, 1100–1128, 1200–1203, 3000–3030, 4000–4003, 5000–5001 and 6000–6041. Within
 * a range the numbers may skip, as 6006 is followed by 6009. The rows are written in ascending
 * numeric order of key, but nothing here sorts or checks them. Since the keys are strings, their
 * text order differs from their numeric order, so "1000" sorts before "200". Every key appears
 * once, though two keys can share the same text, as 1102 and 1107 do.
 */
public class CommsMessageCatalogue_sl {
	/**
	 * Private and empty, so no code outside the class can create an instance. Everything the class
	 * offers is static and is reached through the class name.
	 */
	private CommsMessageCatalogue_sl() {
	}

	private static final String[][] catalogue = { { "0", "FMBD" },
			{ "100", "Izdelal sem upravljalnik komunikacijskega podsistema" },
			{ "101", "Izdelal in zagnal sem odpremnika" },
			{ "102", "Inicializiral sem sklad protokola {0}." },
			{ "103", "Sklad protokola {0} zagnal: {1}" },
			{ "104", "Upravljalnik komunikacij: ustavljanje." },
			{ "105", "Izdelal in zagnal sem upravljalnik kanala NIO" },
			{ "106", "Zaustavljen odpremnik" },

			{ "200", "Podvojena definicija sklada protokola: {0}" },
			{ "201", "Sklad {0}: {1} ni sidro protokola." },
			{ "202", "Sklad {0}: {1} ni modul protokola." },
			{ "203", "Sklad {0}: Modula {1} ni mogo\u00c4\u008de najti." },
			{ "204", "Definiran ni noben oddaljen poslu\u00c5\u00a1alnik." },

			{ "300",
					"Modul {0}: manjka parameter " + "'{1}'. Uporabil bom privzeto vrednost {2}" },
			{ "301",
					"Modul {0}: napa\u00c4\u008den format " + "parametra za '{1}'. Uporabil bom privzeto " + "vrednost {2}" },
			{ "302", "Modul {0} \u00c5\u00bee obstaja za {1}" },
			{ "303", "Izjemno stanje zaradi preklicanega klju\u00c4\u008da NIO" },
			{
					"304",
					"Modul {0}: zapiranje povezave s " + "{1}. Po vzpostavitvi povezave nisem prejel " + "podatkov." },
			{
					"305", "Modul {0}: napaka pri " +
							"raz\u00c4\u008dlenjevanju paketa. Zapiranje " + "povezave s {1}." },
			{ "400", "Nalo\u00c5\u00beena datoteka " + "lastnosti odjemalca SSL " + "'{0}'." },
			{ "401", "Datoteke lastnosti odjemalca SSL " + "'{0}' ni bilo mogo\u00c4\u008de najti." },

			{ "1000", "Ne morem izdelati upravljalnika komunikacij, " + "ne morem razre\u00c5\u00a1iti razredov modula" },
			{ "1001", "Ne morem zagnati sklada protokola " + "{0}, sidro ni opredeljivo" },
			{ "1002", "Ne morem zagnati sklada protokola " + "{0}, sidro ni dostopno" },
			{ "1003", "Sklada protokola " + "'{0}' ni mogo\u00c4\u008de najti" },
			{ "1004", "Ne morem opredeliti modula " + "protokola '{0}'" },
			{ "1005", "Opis sklada " + "ne vsebuje modulov" },
			{ "1006", "Napa\u00c4\u008den format " + "parametrov v modulu '{0}'" },
			{ "1007", "Sklada protokola " + "'{0}' ni mogo\u00c4\u008de najti ali inicializirati." },
			{ "1008", "Ustreznega sklada protokola " + "za modul {0} ni bilo mogo\u00c4\u008de najti." },
			{ "1009", "Nekateri skladi protokolov " + "niso bili zaustavljeni." },
			{ "1010", "Obstajajo prazne niti." }, { "1011", "Ne morem po\u00c4\u008distiti sklada, " + "ker ni zaustavljen!" },
			{ "1012", "Sklad je bil \u00c5\u00bee zagnan!" },

			{ "1100", "Modul {0}: V/I napaka med " + "dostopom do omre\u00c5\u00bene plasti" },
			{ "1101",
					"Modul {0}: je bil \u00c5\u00bee zagnan" },
			{ "1102", "Modul {0}: manjka parameter " + "'{1}'" },
			{ "1103", "Modul {0}: napa\u00c4\u008dni format " + "parametra '{1}'" },
			{ "1104", "Modul {0}: " + "neznani naslov '{1}'" },
			{ "1105", "Modul {0}: ne morem " + "se povezati z {1}" },
			{ "1106", "Modul {0}: ne morem " + "izdelati vti\u00c4\u008dnice: {1}" },
			{ "1107", "Modul {0}: manjka parameter " + "'{1}'" },
			{ "1108", "Modul {0}: vti\u00c4\u008dnica ali " + "FIFO ne obstajata ve\u00c4\u008d" },
			{ "1109", "Modul {0}: ne morem " + "izdelati paketa" },
			{ "1110", "Modul {0}: \u00c5\u00a1e ni " + "inicializiran ali na voljo" },
			{ "1111", "Modul {0}: manjka " + "argument '{1}'" },
			{ "1112", "Modul {0}: neveljavno stanje protokola" },
			{ "1113",
					"Modul {0}: nepri\u00c4\u008dakovana prekinitev v niti" },
			{ "1114", "Modul {0}: entiteta ne obstaja" }, { "1115", "Modul {0}: ni ve\u00c4\u008d virov" },
			{ "1116", "Modul {0}: ne morem izdelati izbiralca" },

			{ "1117", "Modul {0}: napaka pri registriranju nadzornika povezave" },
			{ "1118", "Modul {0}: nepravilni format paketa" },
			{ "1119", "Modul {0}: neveljavno stanje" },
			{ "1120", "Modul {0}: V/I napaka pri pridobivanju tokov" },
			{ "1121", "Modul {0}: V/I napaka pri zaustavljanju sprejema povezav" },
			{ "1122", "Modul {0}: V/I napaka pri sprejemanju povezave" },
			{ "1123", "Poslu\u00c5\u00a1alnika ni bilo mogo\u00c4\u008de ustvariti na vratih {0}" },
			{ "1124", "Poslu\u00c5\u00a1anje na vratih {0}" },
			{ "1125", "Poslu\u00c5\u00a1anje na vratih {0} s SSL-om" },
			{ "1126", "Pri\u00c5\u00a1lo je do poskusa branja paketa, ki je ve\u00c4\u008dji od "
					+ "razpolo\u00c5\u00beljivega pomnilnika. Odjemalec bo prekinjen." },
			{ "1127", "Te\u00c5\u00beava SSL s poslu\u00c5\u00a1alnikom na vratih {0}: '{1}'. "
					+ " V teku je zapiranje tega poslu\u00c5\u00a1alnika." },
			{ "1128", "Shramba klju\u00c4\u008dev '{0}' bo uporabljena za SSL" },

			{ "1200",
					"Modul {0}:" + " v modulu ponudnika " + "{1} ni na voljo nobene lastnosti" },
			{ "1201", "Modul {0}: pri\u00c4\u008dakuje" + " zanesljivo storitev " + "iz modula {1}" },
			{ "1202", "Modul {0}: pri\u00c4\u008dakuje " + "pravo\u00c4\u008dasno dostavo paketa " + "iz modula {1}" },
			{ "1203",
					"Modul {0}:" + " pri\u00c4\u008dakuje velikost MTU, enako vsaj {1}, iz modula {2}" },

			{ "3000",
					"Modul {0}: paket je prevelik za po\u00c5\u00a1iljanje: " + "{1} > {2}" },
			{ "3001", "Modul {0}: je sprejel prevelik paket: {1} > {2}" },

			{ "3002", "Modul {0}: dose\u00c5\u00beeno najve\u00c4\u008dje \u00c5\u00a1tevilo "
					+ "so\u00c4\u008dasnih sej: {1}" },
			{ "3003", "Modul {0}: HashTable ni inicializiran" },
			{ "3004",
					"Modul {0}: zaporedna vrata so \u00c5\u00bee v uporabi: {1}" },
			{ "3005", "Modul {0}: nepodprt na\u00c4\u008din zaporednih vrat: {1}" },
			{ "3006", "Modul {0}: zaporednih vrat ni bilo mogo\u00c4\u008de najti: {1}" },
			{ "3007", "Modul {0}: nepri\u00c4\u008dakovan paket povezave, prejeto {1}" },
			{
					"3008", "Modul {0}: dose\u00c5\u00beeno najve\u00c4\u008dje \u00c5\u00a1tevilo " + "vnovi\u00c4\u008dnih "
							+ "prenosov: {1}. " + "Zapiranje sklada." },
			{
					"3009", "Modul {0}: preverjanje potrdila X.509 ni uspelo: {1}. " + "Sklad ni zagnan." },
			{ "3010", "Modul {0}: napaka pri overjanju, dostop do " + "tem je zavrnjen: vrsta sporo\u00c4\u008dila: {1}. " + "Informacije X.509: {2}. " + "ID odjemalca: {3}. " + "Teme: {4}. " + "Zapiranje sklada." },
			{ "3011", "Modul {0}: napaka pri overjanju, dostop do " + "tem je zavrnjen: vrsta sporo\u00c4\u008dila: {1}. " + "Informacije X.509: {2}. " + "ID odjemalca: {3}. " + "Teme: {4}. " + "Ohranjanje povezave z odjemalcem." },
			{ "3012", "Modul {0}: napaka pri overjanju: informacije X.509: " + "informacije X.509: {1}, ID odjemalca: {2}. " + "Zapiranje sklada." },
			{ "3013", "Modul {0}: napaka pri poobla\u00c5\u00a1\u00c4\u008danju: " + " informacije X.509: {1}. ID odjemalca: {2}. " + "Zapiranje sklada." },
			{ "3014", "Modul {0}: splo\u00c5\u00a1na te\u00c5\u00beava s SSL, zapiranje sklada." },
			{ "3015", "Modul {0}: napaka pri pogajanju SSL, zapiranje sklada." },
			{ "3016", "Inicializacija SSL ni uspela. Shramba klju\u00c4\u008dev ni uporabna ali ni\u00c4\u008delna." },
			{ "3017", "Modul {0}: privzete konfiguracije SSL/TLS ni bilo mogo\u00c4\u008de nalo\u00c5\u00beiti. {1}" },
			{ "3018", "Inicializacija SSL ni uspela. Konfigurirani algoritem ni znan. " },
			{ "3019", "Inicializacija SSL ni uspela. Potrdila v shrambi klju\u00c4\u008dev ni bilo mogo\u00c4\u008de nalo\u00c5\u00beiti. " },
			{ "3020", "Inicializacija SSL ni uspela. Datoteke shrambe klju\u00c4\u008dev ni mogo\u00c4\u008de najti." },
			{ "3021", "Inicializacija SSL ni uspela. Med nalaganjem shrambe klju\u00c4\u008dev je pri\u00c5\u00a1lo do V/I te\u00c5\u00beave." },
			{ "3022", "Inicializacija SSL ni uspela. Shrambe klju\u00c4\u008dev ni bilo " + "mogo\u00c4\u008de obnoviti - ali je geslo pravilno?" },
			{ "3023", "Inicializacija SSL ni uspela. Ponudnika SSL-a ni bilo mogo\u00c4\u008de najti." },
			{ "3024", "Inicializacija SSL ni uspela. Te\u00c5\u00beava pri upravljanju klju\u00c4\u008dev." },
			{
					"3025",
					"Modul {0}: inicializacija SSL-a ni uspela. Ena ali ve\u00c4\u008d omogo\u00c4\u008denih zbirk \u00c5\u00a1ifer ni podprtih." },
			{"3026", "Inicializacija SSL ni uspela. Te\u00c5\u00beava v shrambi klju\u00c4\u008dev Lotus Expeditor: {0}."},
			{"3027", "Inicializacija SSL ni uspela. Varna shramba klju\u00c4\u008dev ni uporabna ali pa je ni\u00c4\u008delna."},
			{"3028", "Inicializacija SSL ni uspela. Potrdila v varni shrambi klju\u00c4\u008dev ni mogo\u00c4\u008de nalo\u00c5\u00beiti. "},
			{"3029", "Inicializacija SSL ni uspela. Datoteka varne shrambe klju\u00c4\u008dev ni mogo\u00c4\u008de najti." },
			{"3030", "Inicializacija SSL ni uspela. V/I te\u00c5\u00beava med nalaganjem varne shrambe klju\u00c4\u008dev."},

			{ "4000", "Modul {0}: napaka pri odpiranju zaporednega vmesnika XBow." },
			{ "4001",
				"Modul {0}: prekinitev po " + "{1} -kratnem poskusu po\u00c5\u00a1iljanja " + "podatkov." },
			{ "4002",
				"Modul {0}: sprejemanje vseh " + "tipov paketov TOS." },
			{ "4003", "Modul {0}: napaka med ustvarjanjem novega sklada protokolov in lokalnega vmesnika za {1} do {2}." },

			{ "5000",
					"Modul {0}: "+
							"poslu\u00c5\u00a1alec ne sprejema zahtev za povezovalni " +
							"deskriptor {1} v posredniku " + "{2}" },
			{ "5001",
					"Poslu\u00c5\u00a1alec ni registriran za povezovalni deskriptor {1} v posredniku " + "{2}" },

			{ "6000", "Napaka pri nadzorovanju prenosa." }, { "6001", "ID odjemalca " + "'{0}' " + "Napaka pri nadzorovanju prenosa: {1}." },
			{ "6002",
					"Za parameter " + "'{0}' je bila podana ni\u00c4\u008delna vrednost " + "v podanem \u00c4\u008dasu za\u00c4\u008detka povezave." },
			{ "6003", "Za parameter " + "'{0}' ni bila " + "podana vrednost v podanem \u00c4\u008dasu za\u00c4\u008detka povezave." },
			{ "6004",
					"V podanem \u00c4\u008dasu za\u00c4\u008detka povezave je podana vrednost '{0}' za parameter '{1}' v indeksu {2}, " + "vendar pa mora biti ta prvi in edini element matrike: podana matrika je: {3}." },
			{ "6005", "V podanem \u00c4\u008dasu za\u00c4\u008detka povezave je podana negativna vrednost ({0}) za parameter '{1}' v indeksu {2} matrike {3}; " + "vendar pa morajo biti vse vrednosti pozitivne." },
			{ "6006", "Komponenta za nadzor prenosa ne more vrniti stanja prenosa, ker se ta ni zagnal ali pa je bil zaustavljen." },
			{ "6009", "V podanem \u00c4\u008dasu za\u00c4\u008detka povezave je vrednost ({0}), podana za parameter '{1}' v indeksu {2} matrike {3} " + "kraj\u00c5\u00a1a od {4}, zato je prenizka." },
			{ "6010", "V podanem \u00c4\u008dasu za\u00c4\u008detka povezave je vrednost ({0}), podana za parameter '{1}' v indeksu {2} matrike {3} " + "ve\u00c4\u008dja od {4}, zato je previsoka." },
			{ "6012", "Nadzor prenosa je potrebno zagnati pred klicem te metode." },
			{ "6013", "Nadzor prenosa mora biti zaustavljen pred klicem te metode." },
			{ "6016", "Nadzora prenosa se ne sme zagnati pred klicem te metode." },
			{ "6017", "Vodna \u00c5\u00beiga visoke in nizke prioritete sta enaka (vrednost {0}), vendar se morata razlikovati, " + "razen \u00c4\u008de sta oba ni\u00c4\u008d." },
			{ "6018", "Vodna \u00c5\u00beiga visoke in nizke glasnosti sta enaka (vrednost {0}), vendar se morata razlikovati, " + "razen \u00c4\u008de sta oba ni\u00c4\u008d." },
			{ "6019", "Vodni \u00c5\u00beig nizke prioritete (vrednost {0}) je ve\u00c4\u008dji od visoke (vrednost {1})." },
			{ "6020", "Vodni \u00c5\u00beig nizke glasnosti (vrednost {0}) je ve\u00c4\u008dji od visoke (vrednost {1})." },
			{ "6021", "Nadzor prenosa je prejel to izjemno stanje'{0}' med na\u00c4\u008drtovanjem ure* '{1}'." },
			{ "6030", "Odjemalec '{0}': se zaustavlja po usodni napaki nadzora prenosa." },
			{ "6031", "ID odjemalca '{0}' se povezuje." },
			{ "6032", "ID odjemalca '{0}' prekinja povezavo." },
			{ "6033", "ID odjemalca '{0}' zaustavlja izhodne tokove." },
			{ "6034", "ID odjemalca '{0}' znova zaganja izhodne tokove." },
			{ "6035", "ID odjemalca '{0}' posodablja parametre vnovi\u00c4\u008dnega poskusa prekinitve povezave." },
			{ "6036", "Odjemalec '{0}': nastavlja na\u00c4\u008delo za nadzor prenosa '{1}'." },
			{ "6037", "Odjemalec '{0}': je za\u00c4\u008del nadzor prenosa." },
			{ "6038", "Odjemalec '{0}': je zaustavil nadzor prenosa." },
			{ "6039", "Odjemalec '{0}': vra\u00c4\u008da na trenutno na\u00c4\u008delo za nadzor prenosa '{1}'." },
			{ "6040", "Odjemalec '{0}': tokovi nastavitve so povezani, nadome\u00c5\u00a1\u00c4\u008danje trenutnega na\u00c4\u008dela za nadzor prenosa." },
			{ "6041", "Odjemalec '{0}': tokovi nastavitve niso povezani, nadome\u00c5\u00a1\u00c4\u008danje trenutnega na\u00c4\u008dela za nadzor prenosa." }, };

	/**
	 * Returns the table typed as Object[][]. This compiles because array types are covariant, so a
	 * String[][] is also an Object[][]. The runtime type stays String[][], so storing anything
	 * other than a String into one of the returned rows throws ArrayStoreException rather than
	 * corrupting the table. Replacing a whole row with an Object[] fails the same way, since the
	 * outer array only accepts String[].
	 */
	public static Object[][] getContents() {
		// No copy is made, so every call returns the same array object, and each inner row is the
		// same object too. A change written through the result by one caller is therefore seen by
		// every later caller for as long as the class stays loaded.
		return catalogue;
	}
}
