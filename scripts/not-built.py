#!/usr/bin/env python3
"""Recomputes not-built.txt: the source files that do not compile yet.

Starts from every .java and .kt file under src/main/java and stubs/, compiles the Kotlin files (with the
Java files as sources beside them) and then the Java files, puts each file with an error on the list together
with the files that name a class declared in a listed file, and repeats until the rest compiles. Pieces such
as A.2.java, and the files on scripts/left-out.txt (left out for good: README says why), are always listed. The list is closed: no compiled file uses a listed one.

Usage, from the project's root:  python3 scripts/not-built.py [--out DIR] [--keep]
  --out DIR   work folder (default target/not-built); helpers working side by side give each their own
  --keep      start from the current list (only files now listed are dropped further), quicker for a check
  --dry       print what would change, write nothing
"""
import os, re, subprocess, sys, shutil, zipfile

ROOTS = ['src/main/java', 'stubs']
PIECE = re.compile(r'\.\d+\.(java|kt)$')
# an error that another file's declaration of the same name causes, and that name
CLASH = re.compile(r'^(?:e: (?:file://)?)?(\S+\.(?:kt|java)):\d+:(?:\d+:)? error: (?:redeclaration:\n[^\n]*?\b(?:class|interface|object|typealias)'
                   r'\s+(\w+)|duplicate class: (?:[\w$]+\.)*([\w$]+)|cannot access \'(?:class|interface|object) (\w+)[^\n]*it is private in file)', re.M)


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def classpath(out):
    cp_file = os.path.join(out, 'cp.txt')
    kc_file = os.path.join(out, 'kc.txt')
    pom_copy = os.path.join(out, 'pom.xml')
    pom = open('pom.xml').read()
    if not os.path.exists(cp_file) or not os.path.exists(pom_copy) or open(pom_copy).read() != pom:
        r = sh(['mvn', '-q', '-B', 'dependency:build-classpath', '-DincludeScope=compile',
                '-Dmdep.outputFile=' + os.path.abspath(cp_file)])
        if r.returncode:
            sys.exit('mvn dependency:build-classpath failed:\n' + r.stdout + r.stderr)
        open(pom_copy, 'w').write(pom)
        shutil.rmtree(os.path.join(out, 'aar'), ignore_errors=True)
    if not os.path.exists(kc_file):
        r = sh(['mvn', '-q', '-B', '-f', 'scripts/kotlinc-pom.xml', 'dependency:build-classpath',
                '-Dmdep.outputFile=' + os.path.abspath(kc_file)])
        if r.returncode:
            sys.exit('kotlin compiler class path failed:\n' + r.stdout + r.stderr)
    # an AAR stands on the class path through its classes.jar, as the build unpacks it
    entries = []
    for e in open(cp_file).read().strip().split(':'):
        if e.endswith('.aar'):
            jar = os.path.join(out, 'aar', os.path.basename(e) + '.jar')
            if not os.path.exists(jar):
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with zipfile.ZipFile(e) as z, open(jar, 'wb') as o:
                    o.write(z.read('classes.jar'))
            e = jar
        entries.append(e)
    return ':'.join(entries), open(kc_file).read().strip()


def all_sources():
    fs = []
    for root in ROOTS:
        for d, _, names in os.walk(root):
            for n in names:
                if n.endswith('.java') or n.endswith('.kt'):
                    fs.append(os.path.join(d, n))
    return sorted(fs)


def package_of(text):
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    return m.group(1) if m else ''


def declared(path, text):
    """Class-like names a file declares: the file's own name, and for Kotlin its classes and facade."""
    base = os.path.basename(path).rsplit('.', 1)[0]
    names = {base}
    if path.endswith('.kt'):
        names |= set(re.findall(r'^[ \t]*(?:[a-z]+[ \t]+)*(?:class|interface|object|typealias)[ \t]+([A-Za-z_]\w*)', text, re.M))
        m = re.search(r'@file:JvmName\("(\w+)"\)', text)
        names.add(m.group(1) if m else base + 'Kt')
    return names


def code_words(text, packages):
    """The names a file can mean as classes: words outside comments and string literals that do not
    follow a dot (a member or nested name), and names qualified by a package (imports, full names)."""
    code = re.sub(r'//[^\n]*|/\*.*?\*/', '', text, flags=re.S)
    code = re.sub(r"'(?:\\.|[^'\\\n])'", "' '", code)
    code = re.sub(r'"(?:\\.|[^"\\\n])*"', '""', code)
    names = set(re.findall(r'(?<![.\w$])[A-Za-z_][\w$]*', code))
    for m in re.finditer(r'\b([a-z]\w*(?:\.[a-z]\w*)*)\.([A-Za-z_][\w$]*)', code):
        if m.group(1) in packages:
            names.add(m.group(2))
    return names


def aapt(out):
    gen = os.path.join(out, 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    r = sh(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', 'src/main/AndroidManifest.xml',
            '-S', 'src/main/res', '-I', '/usr/share/android-framework-res/framework-res.apk'])
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr)
    return [os.path.join(d, n) for d, _, ns in os.walk(gen) for n in ns if n.endswith('.java')]


def kotlinc(out, cp, kc, kts, javas):
    dest = os.path.join(out, 'kt-classes')
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    if not kts:
        return dest, set(), ''
    plugin = [p for p in kc.split(':') if 'serialization-compiler-plugin' in p]
    args = os.path.join(out, 'kotlinc.args')
    with open(args, 'w') as f:
        f.write('\n'.join(['-d', dest, '-cp', cp, '-jvm-target', '17', '-module-name', 'app', '-no-stdlib', '-no-reflect', '-nowarn',
                           '-Xplugin=' + plugin[0]] + kts + javas) + '\n')
    r = sh(['java', '-Xmx5g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args])
    log = r.stdout + r.stderr
    bad = set()
    for m in re.finditer(r'^(?:e: (?:file://)?(\S+\.kt):\d+|(\S+\.kt):\d+:\d+: error:)', log, re.M):
        bad.add(os.path.relpath(m.group(1) or m.group(2)))
    # a compiler crash names the file it was reading
    for m in re.finditer(r'While analysing (/[^:]+\.kt):', log):
        bad.add(os.path.relpath(m.group(1)))
    if r.returncode and not bad:
        sys.exit('kotlinc failed with no file named:\n' + log[-4000:])
    return dest, bad, log


def javac(out, cp, ktdir, javas):
    dest = os.path.join(out, 'classes')
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    args = os.path.join(out, 'javac.args')
    with open(args, 'w') as f:
        f.write('\n'.join(javas) + '\n')
    r = sh(['javac', '-J-Xmx5g', '-Xmaxerrs', '10000000', '-proc:none', '-nowarn', '-implicit:none',
            '-encoding', 'UTF-8', '-d', dest, '-cp', cp + ':' + ktdir, '@' + args])
    log = r.stdout + r.stderr
    bad = set()
    for m in re.finditer(r'^(\S+\.java):\d+: error:', log, re.M):
        bad.add(os.path.relpath(m.group(1)))
    if r.returncode and not bad:
        sys.exit('javac failed with no file named:\n' + log[-4000:])
    return bad, log


def first(bad, log, listed, inn, decl):
    """The files to list now. Where a file fails on a clash with another file's declaration of the same name (a
    redeclaration, a duplicate class, a file-private class) and that other file is listed, the listed one goes
    first, alone: the failures it causes go with it. Else a file that fails on a clash waits while others fail."""
    clash = {}
    for m in CLASH.finditer(log):
        clash.setdefault(os.path.relpath(m.group(1)), set()).add(m.group(2) or m.group(3) or m.group(4))
    names = set().union(*clash.values()) if clash else set()
    return ({f for f in inn if f in listed and decl[f] & names}
            or (bad - clash.keys()) or (bad & listed) or bad)


def main():
    out = 'target/not-built'
    if '--out' in sys.argv:
        out = sys.argv[sys.argv.index('--out') + 1]
    os.makedirs(out, exist_ok=True)
    cp, kc = classpath(out)
    files = all_sources()
    listed = set(l.strip() for l in open('not-built.txt') if l.strip()) if os.path.exists('not-built.txt') else set()
    text = {f: open(f, errors='replace').read() for f in files}
    pkg = {f: package_of(text[f]) for f in files}
    decl = {f: declared(f, text[f]) for f in files}
    out_set = {f for f in files if PIECE.search(f)}
    # the files that stay out for good (README says why), whether or not they compile
    if os.path.exists('scripts/left-out.txt'):
        out_set |= {l.split('#')[0].strip() for l in open('scripts/left-out.txt')} & set(files)
    if '--keep' in sys.argv:
        # --try LISTFILE: those listed files are tried again (a closure that only compiles jointly)
        tried = set()
        if '--try' in sys.argv:
            tried = {l.strip() for l in open(sys.argv[sys.argv.index('--try') + 1]) if l.strip()}
        out_set |= (listed - tried) & set(files)
    words = {f: code_words(text[f], set(pkg.values())) for f in files}
    rjava = aapt(out)
    rnd = 0
    while True:
        rnd += 1
        # the textual closure: a file naming a class of a listed file goes on the list too
        while True:
            kept_names = {}
            for f in files:
                if f not in out_set:
                    for n in decl[f]:
                        kept_names.setdefault((pkg[f], n), f)
            gone = {}
            for f in out_set:
                for n in decl[f]:
                    if (pkg[f], n) not in kept_names:
                        gone.setdefault(n, set()).add(pkg[f])
            more = set()
            for f in files:
                if f in out_set:
                    continue
                for n in words[f] & gone.keys():
                    # a short lower-case class name counts only where it stands as a type or receiver,
                    # not where a local variable has the same name
                    if n.islower() and len(n) <= 3 and not re.search(
                            r'(?:\bnew\s+|<|\bextends\s+|\bimplements\s+)' + n + r'\b|(?<![.\w])' + n
                            + r'\s+[A-Za-z_]\w*\s*[=;,)]', text[f]):
                        continue
                    # in Java, a name that stands only before '(' (and not after 'new') is a method of that name
                    # (comments aside)
                    if f.endswith('.java') and not re.search(r'\b' + n + r'\b(?!\s*\()|\bnew\s+' + n + r'\b',
                                                             re.sub(r'//[^\n]*|/\*.*?\*/', '', text[f], flags=re.S)):
                        continue
                    # an explicit import of a class of that name from another package shadows the listed one
                    imported = set(re.findall(r'^import\s+([\w.]+)\.' + n + r'\s*;?\s*$', text[f], re.M))
                    # a name that stands only qualified by another package (a.b.Name) is not this package's
                    bare = re.search(r'(?<![.\w$])' + re.escape(n) + r'\b', text[f])
                    for p in gone[n]:
                        if (p == pkg[f] and not imported - {p} and bare) or (p + '.' + n) in text[f] or re.search(r'^import\s+' + re.escape(p) + r'\.\*', text[f], re.M):
                            more.add(f)
            if not more:
                break
            out_set |= more
        inn = [f for f in files if f not in out_set]
        kts = [f for f in inn if f.endswith('.kt')]
        javas = [f for f in inn if f.endswith('.java')]
        ktdir, kbad, klog = kotlinc(out, cp, kc, kts, javas + rjava)
        if kbad:
            # kotlinc leaves no classes when any file fails: list those and compile the Kotlin again
            # before blaming the Java files that use it.
            print(f'round {rnd}: {len(kts)} kt in; {len(kbad)} kt fail', flush=True)
            open(os.path.join(out, 'kotlinc.log'), 'w').write(klog)
            open(os.path.join(out, f'kotlinc-{rnd}.log'), 'w').write(klog)
            out_set |= first(kbad, klog, listed, inn, decl)
            continue
        jbad, jlog = javac(out, cp, ktdir, javas + rjava)
        bad = (kbad | jbad) - set(rjava)
        print(f'round {rnd}: {len(kts)} kt, {len(javas)} java in; {len(kbad)} kt and {len(jbad)} java fail',
              flush=True)
        open(os.path.join(out, f'kotlinc.log'), 'w').write(klog)
        open(os.path.join(out, f'javac.log'), 'w').write(jlog)
        open(os.path.join(out, f'javac-{rnd}.log'), 'w').write(jlog)
        open(os.path.join(out, f'failed-{rnd}.txt'), 'w').write(''.join(f + '\n' for f in sorted(bad)))
        if not bad:
            break
        out_set |= first(bad, jlog, listed, inn, decl)
    new = sorted(out_set)
    print(f'{len(files) - len(new)} of {len(files)} files build; {len(new)} listed (was {len(listed)})')
    if '--dry' in sys.argv:
        for f in sorted(set(new) - listed):
            print('+ ' + f)
        for f in sorted(listed - set(new)):
            print('- ' + f)
        return
    with open('not-built.txt', 'w') as o:
        o.write(''.join(f + '\n' for f in new))


if __name__ == '__main__':
    main()
