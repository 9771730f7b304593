/*
 * Holds a fixed table of French message texts, each keyed by a numeric event code stored as a
 * string, and hands the whole table out through one static accessor. The texts cover the
 * communications layer: protocol stack setup and shutdown, module parameters, network and socket
 * errors, SSL setup, packet size limits, authorization, and transmission control. Many texts carry
 * positional placeholders such as {0} and {1}, which the caller fills with arguments in that
 * order. There is no lookup, formatting or caching here; callers get the raw array from
 * getContents and search it themselves, so matching a code to its text happens outside this class.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * French text for Comms Message Catalogue
 */
public class CommsMessageCatalogue_fr {

	/**
	 * The only constructor is private and empty, so no instances can be created from outside the
	 * class. All access goes through the static getContents method and the static table, so
	 * callers never need an object.
	 */
	private CommsMessageCatalogue_fr() {
		//Do not allow instantiation
	}

	/**
	 * Each row is a pair: index 0 is the event code as a string and index 1 is the message text.
	 * Lookups must match the code string exactly, so "3000" matches but "03000" or the integer
	 * 3000 do not. Codes rise numerically and have gaps, for example 6007, 6008, 6011 and 6022 to
	 * 6029; asking for an absent code finds no row here. No two rows share a code, though some
	 * rows share a text, such as 1102 and 1107. Placeholders count from {0}; for example, row 3000
	 * filled with a module name, 70000 and 65536 ends in "70000 > 65536".
	 */
	private static final String [][] catalogue = {
		// eventCode , Message
		{ "0"		, "FMBD"},
		{ "100"		, "Gestionnaire du sous-syst\u00c3\u00a8me de communications cr\u00c3\u00a9\u00c3\u00a9"},
		{ "101"		, "R\u00c3\u00a9partiteur cr\u00c3\u00a9\u00c3\u00a9 et d\u00c3\u00a9marr\u00c3\u00a9"},
		{ "102"		, "Pile de protocoles {0} initialis\u00c3\u00a9e."},
		{ "103"		, "Pile de protocoles {0} d\u00c3\u00a9marr\u00c3\u00a9e : {1}"},
		{ "104"		, "Gestionnaire de communications : arr\u00c3\u00aat."},
		{ "105"		, "Gestionnaire de canaux d'entr\u00c3\u00a9es-sorties non bloquantes cr\u00c3\u00a9\u00c3\u00a9 et d\u00c3\u00a9marr\u00c3\u00a9"},
		{ "106"		, "R\u00c3\u00a9partiteur arr\u00c3\u00aat\u00c3\u00a9"},
		{ "200"		, "D\u00c3\u00a9finition de la pile de protocoles en double : {0}"},
		{ "201"		, "La pile {0} : {1} n'est pas un ancrage de protocole."},
		{ "202"		, "La pile {0} : {1} n'est pas un module de protocole."},
		{ "203"		, "Pile {0} : Module {1} introuvable."},
		{ "204"		, "Aucun programme d'\u00c3\u00a9coute n'est d\u00c3\u00a9fini."},
		{ "300"	, "Module {0} : param\u00c3\u00a8tre '{1}' manquant. Utilisation de la valeur par d\u00c3\u00a9faut {2}"},
		{ "301"	, "Module {0} : format de param\u00c3\u00a8tre incorrect pour '{1}'. Utilisation de la valeur par d\u00c3\u00a9faut {2}"},
		{ "302"	, "Le module {0} existe d\u00c3\u00a9j\u00c3\u00a0 pour {1}"},
		{ "303"	, "L'op\u00c3\u00a9ration d'entr\u00c3\u00a9es-sorties non bloquantes a annul\u00c3\u00a9 l'exception de cl\u00c3\u00a9"},
		{ "304"	, "Module {0} : {1} - Arr\u00c3\u00aat de la connexion. Aucune donn\u00c3\u00a9e n'a \u00c3\u00a9t\u00c3\u00a9 re\u00c3\u00a7ue apr\u00c3\u00a8s la connexion."},
		{ "305"	, "Module {0} : Erreur lors de l'analyse du paquet. {1} - Arr\u00c3\u00aat de la connexion."},
		{ "400"	, "Fichier de propri\u00c3\u00a9t\u00c3\u00a9s du client SSL charg\u00c3\u00a9 '{0}'."},
		{ "401"	, "Fichier de propri\u00c3\u00a9t\u00c3\u00a9s du client SSL '{0}' introuvable."},
		{ "1000"	, "Impossible de cr\u00c3\u00a9er le gestionnaire de communications, impossible de r\u00c3\u00a9soudre les classes de module"},
		{ "1001"	, "Impossible de d\u00c3\u00a9marrer la pile de protocoles {0}, l'ancrage ne peut pas \u00c3\u00aatre instanci\u00c3\u00a9"},
		{ "1002"	, "Impossible de d\u00c3\u00a9marrer la pile de protocoles {0}, l'ancrage n'est pas accessible"},
		{ "1003"	, "Pile de protocoles '{0}' introuvable"},
		{ "1004"	, "Impossible d'instancier le module de protocole '{0}'"},
		{ "1005"	, "La description de la pile ne contient pas de module"},
		{ "1006"	, "Format incorrect des param\u00c3\u00a8tres dans le module '{0}'"},
		{ "1007"	, "Pile de protocoles '{0}' introuvable ou non initialis\u00c3\u00a9e."},
		{ "1008"	, "Pile de protocoles correspondante pour le module {0} introuvable."},
		{ "1009"	, "Certaines piles de protocoles n'ont pas \u00c3\u00a9t\u00c3\u00a9 arr\u00c3\u00aat\u00c3\u00a9es."},
		{ "1010"	, "Il existe des unit\u00c3\u00a9s d'ex\u00c3\u00a9cution fant\u00c3\u00b4me."},
		{ "1011"	, "Impossible de nettoyer la pile, elle n'est pas arr\u00c3\u00aat\u00c3\u00a9e."},
		{ "1012"	, "La pile a d\u00c3\u00a9j\u00c3\u00a0 \u00c3\u00a9t\u00c3\u00a9 d\u00c3\u00a9marr\u00c3\u00a9e." },
		{ "1100"	, "Module {0} : erreur E-S lors de l'acc\u00c3\u00a8s \u00c3\u00a0 la couche r\u00c3\u00a9seau"},
		{ "1101"	, "Module {0} : ce module a d\u00c3\u00a9j\u00c3\u00a0 \u00c3\u00a9t\u00c3\u00a9 d\u00c3\u00a9marr\u00c3\u00a9"},
		{ "1102"	, "Module {0} : param\u00c3\u00a8tre '{1}' manquant"},
		{ "1103"	, "Module {0} : format incorrect du param\u00c3\u00a8tre '{1}'"},
		{ "1104"	, "Module {0} : adresse inconnue '{1}'"},
		{ "1105"	, "Module {0} : impossible d'\u00c3\u00a9tablir la connexion \u00c3\u00a0 {1}"},
		{ "1106"	, "Module {0} : impossible de cr\u00c3\u00a9er le socket : {1}"},
		{ "1107"	, "Module {0} : param\u00c3\u00a8tre '{1}' manquant"},
		{ "1108"	, "Module {0} : socket ou FIFO n'existe plus"},
		{ "1109"	, "Module {0} : impossible de cr\u00c3\u00a9er le paquet"},
		{ "1110"	, "Module {0} : pas encore initialis\u00c3\u00a9/disponible"},
		{ "1111"	, "Module {0} : argument '{1}' manquant"},
		{ "1112"	, "Module {0} : \u00c3\u00a9tat de protocole non conforme"},
		{ "1113"	, "Module {0} : interruption inattendue sur l'unit\u00c3\u00a9 d'ex\u00c3\u00a9cution"},
		{ "1114"	, "Module {0} : l'entit\u00c3\u00a9 n'existe pas"},
		{ "1115"	, "Module {0} : plus de ressource"},
		{ "1116"	, "Module {0} : impossible de cr\u00c3\u00a9er le s\u00c3\u00a9lecteur"},
		{ "1117"	, "Module {0} : erreur lors de l'enregistrement d'un gestionnaire de connexion"},
		{ "1118"	, "Module {0} : format de paquet incorrect"},
		{ "1119"	, "Module {0} : \u00c3\u00a9tat non conforme"},
		{ "1120"	, "Module {0} : erreur E-S lors de l'obtention de flux"},
		{ "1121"	, "Module {0}: Erreur E-S lors de l'arr\u00c3\u00aat de l'acceptation des connexions"},
		{ "1122"	, "Module {0}: Erreur E-S lors de l'acceptation de la connexion"},
		{ "1123"	, "Impossible de cr\u00c3\u00a9er un programme d'\u00c3\u00a9coute sur le port {0}"},
		{ "1124"	, "Ecoute sur le port {0}"},
		{ "1125"	, "Ecoute sur le port {0} en utilisant SSL"},
		{ "1126"	, "Tentative de lecture d'un paquet plus volumineux que la m\u00c3\u00a9moire disponible. Le client va \u00c3\u00aatre d\u00c3\u00a9connect\u00c3\u00a9."},
		{ "1127"	, "Probl\u00c3\u00a8me SSL li\u00c3\u00a9 au programme d'\u00c3\u00a9coute sur le port {0} : '{1}'.  Arr\u00c3\u00aat de ce programme d'\u00c3\u00a9coute."},
		{ "1128"    , "Le fichier de cl\u00c3\u00a9s '{0}' sera utilis\u00c3\u00a9 pour SSL"},
		{ "1200"	, "Module {0} : aucune propri\u00c3\u00a9t\u00c3\u00a9 n'est disponible dans le module de fournisseurs {1}"},
		{ "1201"	, "Module {0} : service fiable attendu du module {1}"},
		{ "1202"	, "Module {0} : distribution du paquet dans l'ordre attendue du module {1}"},
		{ "1203"	, "Module {0} : taille MTU au moins \u00c3\u00a9gale \u00c3\u00a0 {1} attendue du module {2}"},
		{ "3000"	, "Module {0} : taille du paquet trop importante pour que ce dernier soit envoy\u00c3\u00a9 : {1} > {2}"},
		{ "3001"	, "Module {0} : paquet de taille trop importante re\u00c3\u00a7u : {1} > {2}"},
		{ "3002"	, "Module {0} : nombre maximal de sessions simultan\u00c3\u00a9es atteint : {1}"},
		{ "3003"	, "Module {0} : table de hachage non initialis\u00c3\u00a9e"},
		{ "3004"	, "Module {0} : port s\u00c3\u00a9rie d\u00c3\u00a9j\u00c3\u00a0 utilis\u00c3\u00a9 : {1}"},
		{ "3005"	, "Module {0} : mode de port s\u00c3\u00a9rie non pris en charge : {1}"},
		{ "3006"	, "Module {0} : port s\u00c3\u00a9rie introuvable : {1}"},
		{ "3007"	, "Module {0} : paquet de connexions attendu, {1} re\u00c3\u00a7u"},
		{ "3008"	, "Module {0} : nombre maximal de retransmissions atteint : {1}. Fermeture de la pile."},
		{ "3009"	, "Module {0} : la validation du certificat X.509 a \u00c3\u00a9chou\u00c3\u00a9 : {1}. Pile non d\u00c3\u00a9marr\u00c3\u00a9e."},
		{ "3010"	, "Module {0} : probl\u00c3\u00a8me d'autorisation, l'acc\u00c3\u00a8s aux rubriques a \u00c3\u00a9t\u00c3\u00a9 refus\u00c3\u00a9 : Type de message :  {1}. Informations X.509 : {2}. ID client : {3}. Rubriques : {4}. Fermeture de la pile."},
		{ "3011"	, "Module {0} : probl\u00c3\u00a8me d'autorisation, l'acc\u00c3\u00a8s aux rubriques a \u00c3\u00a9t\u00c3\u00a9 refus\u00c3\u00a9 : Type de message :  {1}. Informations X.509 : {2}. ID client : {3}. Rubriques : {4}. Le client reste connect\u00c3\u00a9."},
		{ "3012"	, "Module {0} : l'autorisation a \u00c3\u00a9chou\u00c3\u00a9 : informations X.509 : informations X.509 : {1}, ID client : {2}. Fermeture de la pile."},
		{ "3013"	, "Module {0} : \u00c3\u00a9chec de l'authentification : informations X.509 : {1}. ID client : {2}. Fermeture de la pile."},
		{ "3014"	, "Module {0} : probl\u00c3\u00a8me SSL g\u00c3\u00a9n\u00c3\u00a9ral, fermeture de la pile."},
		{ "3015"	, "Module {0} : erreur de l'\u00c3\u00a9tablissement de session SSL, fermeture de la pile."},
		{ "3016"	, "Echec de l'initialisation SSL. Le fichier de cl\u00c3\u00a9s est inutilisable ou non d\u00c3\u00a9fini."},
		{ "3017"	, "Module {0} : impossible de charger la configuration SSL/TLS par d\u00c3\u00a9faut. {1}"},
		{ "3018"	, "Echec de l'initialisation SSL. L'algorithme configur\u00c3\u00a9 est inconnu. "},
		{ "3019"	, "Echec de l'initialisation SSL. Un certificat dans le fichier de cl\u00c3\u00a9s n'a pas pu \u00c3\u00aatre charg\u00c3\u00a9 "},
		{ "3020"	, "Echec de l'initialisation SSL. Le fichier de cl\u00c3\u00a9s est introuvable."},
		{ "3021"	, "Echec de l'initialisation SSL. Un probl\u00c3\u00a8me d'entr\u00c3\u00a9e-sortie s'est produit lors du chargement du fichier de cl\u00c3\u00a9s."},
		{ "3022"	, "Echec de l'initialisation SSL. Le fichier de cl\u00c3\u00a9s n'est pas r\u00c3\u00a9cup\u00c3\u00a9rable - le mot de passe est-il correct ?"},
		{ "3023"	, "Echec de l'initialisation SSL. Fournisseur SSL introuvable."},
		{ "3024"	, "Echec de l'initialisation SSL. Probl\u00c3\u00a8me de gestion de cl\u00c3\u00a9s."},
		{ "3025"	, "Module {0} : l'initialisation SSL a \u00c3\u00a9chou\u00c3\u00a9. Un ou plusieurs algorithmes de cryptage ne sont pas pris en charge."},
		{ "3026"	, "Echec de l'initialisation SSL. Probl\u00c3\u00a8me li\u00c3\u00a9 au fichier de cl\u00c3\u00a9s Lotus Expeditor : {0}."},
		{ "3027"	, "Echec de l'initialisation SSL. Le fichier de cl\u00c3\u00a9s certifi\u00c3\u00a9es est inutilisable ou non d\u00c3\u00a9fini."},
		{ "3028"	, "Echec de l'initialisation SSL. Un certificat dans le fichier de cl\u00c3\u00a9s certifi\u00c3\u00a9es n'a pas pu \u00c3\u00aatre charg\u00c3\u00a9 "},
		{ "3029"	, "Echec de l'initialisation SSL. Le fichier de cl\u00c3\u00a9s certifi\u00c3\u00a9es est introuvable."},
		{ "3030"	, "Echec de l'initialisation SSL. Un probl\u00c3\u00a8me d'entr\u00c3\u00a9e-sortie s'est produit lors du chargement du fichier de cl\u00c3\u00a9s certifi\u00c3\u00a9es."},
		{ "4000"	, "Module {0} : erreur lors de l'ouverture de l'interface s\u00c3\u00a9rie XBow."},
		{ "4001"	, "Module {0} : abandon apr\u00c3\u00a8s {1} tentatives d'envoi de donn\u00c3\u00a9es."},
		{ "4002"	, "Module {0} : acceptation de tous les types de paquet TOS."},
		{ "4003"	, "Module {0} : erreur lors de la cr\u00c3\u00a9ation d'une nouvelle pile de protocoles et d'un adaptateur local pour {1} sur {2}."},
		{ "5000"	, "Module {0} : le programme d'\u00c3\u00a9coute n'accepte pas les demandes de liaison du descripteur {1} sur le courtier {2}"},
		{ "5001"	, "Programme d'\u00c3\u00a9coute non enregistr\u00c3\u00a9 pour la liaison du descripteur {1} sur le courtier {2}"},
		{ "6000"	, "Erreur de contr\u00c3\u00b4le de transmission."},
		{ "6001"	, "Erreur de contr\u00c3\u00b4le de transmission {0} de l'ID client : {1}."},
		{ "6002"	, "Valeur nulle fournie pour le param\u00c3\u00a8tre {0} dans l'heure de d\u00c3\u00a9but de connexion sp\u00c3\u00a9cifi\u00c3\u00a9e."},
		{ "6003"	, "Aucune valeur fournie pour le param\u00c3\u00a8tre {0} dans l'heure de d\u00c3\u00a9but de connexion sp\u00c3\u00a9cifi\u00c3\u00a9e."},
		{ "6004"	, "Dans l'heure de d\u00c3\u00a9but de connexion sp\u00c3\u00a9cifi\u00c3\u00a9e, la valeur {0} est fournie pour le param\u00c3\u00a8tre {1} \u00c3\u00a0 l'index {2}, mais ce doit \u00c3\u00aatre le premier et le seul \u00c3\u00a9l\u00c3\u00a9ment du tableau : le tableau fourni est le suivant : {3}."},
		{ "6005"	, "Dans l'heure de d\u00c3\u00a9but de connexion sp\u00c3\u00a9cifi\u00c3\u00a9e, une valeur n\u00c3\u00a9gative ({0}) est fournie pour le param\u00c3\u00a8tre {1} \u00c3\u00a0 l'index {2} dans le tableau {3}, mais toutes les valeurs doivent \u00c3\u00aatre positives."},
		{ "6006"	, "Le composant de contr\u00c3\u00b4le de transmission ne peut pas renvoyer l'\u00c3\u00a9tat de la transmission car ce composant n'est pas d\u00c3\u00a9marr\u00c3\u00a9 ou a \u00c3\u00a9t\u00c3\u00a9 arr\u00c3\u00aat\u00c3\u00a9."},
		{ "6009"	, "Dans l'heure de d\u00c3\u00a9but de connexion sp\u00c3\u00a9cifi\u00c3\u00a9e, la valeur ({0}) fournie pour le param\u00c3\u00a8tre {1} \u00c3\u00a0 l'index {2} dans le tableau {3} est inf\u00c3\u00a9rieure \u00c3\u00a0 {4} ; elle est donc trop faible."},
		{ "6010"	, "Dans l'heure de d\u00c3\u00a9but de connexion sp\u00c3\u00a9cifi\u00c3\u00a9e, la valeur ({0}) fournie pour le param\u00c3\u00a8tre {1} \u00c3\u00a0 l'index {2} dans le tableau {3} est sup\u00c3\u00a9rieure \u00c3\u00a0 {4} ; elle est donc trop \u00c3\u00a9lev\u00c3\u00a9e."},
		{ "6012"	, "Le contr\u00c3\u00b4le de transmission doit \u00c3\u00aatre d\u00c3\u00a9marr\u00c3\u00a9 avant l'appel de cette m\u00c3\u00a9thode."},
		{ "6013"	, "Le contr\u00c3\u00b4le de transmission doit \u00c3\u00aatre arr\u00c3\u00aat\u00c3\u00a9 avant l'appel de cette m\u00c3\u00a9thode."},
		{ "6016"	, "Le contr\u00c3\u00b4le de transmission ne doit pas \u00c3\u00aatre d\u00c3\u00a9marr\u00c3\u00a9 avant l'appel de cette m\u00c3\u00a9thode."},
		{ "6017"	, "Les cotes d'alerte de priorit\u00c3\u00a9 haute et basse sont identiques (valeur {0}) ; or, elles doivent \u00c3\u00aatre diff\u00c3\u00a9rentes sauf si elles sont toutes les deux \u00c3\u00a9gales \u00c3\u00a0 z\u00c3\u00a9ro."},
		{ "6018"	, "Les cotes d'alerte de quantit\u00c3\u00a9 haute et basse sont identiques (valeur {0}) ; or, elles doivent \u00c3\u00aatre diff\u00c3\u00a9rentes sauf si elles sont toutes les deux \u00c3\u00a9gales \u00c3\u00a0 z\u00c3\u00a9ro."},
		{ "6019"	, "La cote d'alerte de priorit\u00c3\u00a9 basse (valeur {0}) est sup\u00c3\u00a9rieure \u00c3\u00a0 la cote d'alerte de priorit\u00c3\u00a9 haute (valeur {1})."},
		{ "6020"	, "La cote d'alerte de quantit\u00c3\u00a9 basse (valeur {0}) est sup\u00c3\u00a9rieure \u00c3\u00a0 la cote d'alerte de quantit\u00c3\u00a9 haute (valeur {1})."},
		{ "6021"	, "Le contr\u00c3\u00b4le de transmission a re\u00c3\u00a7u cette exception {0}, alors qu'il planifiait le temporisateur {1}."},
		{ "6030"	, "Client {0} : arr\u00c3\u00aat apr\u00c3\u00a8s une erreur de contr\u00c3\u00b4le de transmission fatale."},
		{ "6031"	, "ID client {0} en cours de connexion."},
		{ "6032"	, "ID client {0} en cours de d\u00c3\u00a9connexion."},
		{ "6033"	, "L'ID client {0} est en train d'arr\u00c3\u00aater les flux sortants."},
		{ "6034"	, "L'ID client {0} est en train de red\u00c3\u00a9marrer les flux sortants."},
		{ "6035"	, "L'ID client {0} est en train de mettre \u00c3\u00a0 jour les param\u00c3\u00a8tres de tentative de d\u00c3\u00a9connexion."},
		{ "6036"	, "Client {0} : d\u00c3\u00a9finition de la r\u00c3\u00a8gle de contr\u00c3\u00b4le de transmission {1}."},
		{ "6037"	, "Client {0} : d\u00c3\u00a9marrage du contr\u00c3\u00b4le de transmission."},
		{ "6038"	, "Client {0} : arr\u00c3\u00aat du contr\u00c3\u00b4le de transmission."},
		{ "6039"	, "Client {0} : retour \u00c3\u00a0 la r\u00c3\u00a8gle de contr\u00c3\u00b4le de transmission actuelle {1}."},
		{ "6040"	, "Client {0} : d\u00c3\u00a9finition des flux connect\u00c3\u00a9s, remplacement de la r\u00c3\u00a8gle de contr\u00c3\u00b4le de transmission actuelle."},
		{ "6041"	, "Client {0} : d\u00c3\u00a9finition des flux d\u00c3\u00a9connect\u00c3\u00a9s, remplacement de la r\u00c3\u00a8gle de contr\u00c3\u00b4le de transmission actuelle."}
	};

	/**
	 * Returns the table as Object[][] so a caller can treat it as generic key and value pairs. A
	 * String[][] is a valid Object[][] through Java array covariance, but the runtime element type
	 * is still String. Storing a non-String value through the returned reference would therefore
	 * throw ArrayStoreException.
	 */
	public static Object[][] getContents()
	{
		// Hands back the static array itself rather than a copy, so every caller shares one table.
		// Any change a caller makes to a row affects all later callers for the life of the class.
		return catalogue;
	}

}
